// Stands in for the DataBindingComponent interface the androidx data-binding compiler generates; this app declares no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
