// Stands in for the androidx data-binding runtime's MergedDataBinderMapper (not served by any registry).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks each added mapper, and the mappers it depends on (each class once), in the order added. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mAdded = new HashSet<>();

    public void addMapper(DataBinderMapper mapper) {
        if (!mAdded.add(mapper.getClass())) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        // Returns null once the added mappers are exhausted, whereas the library's merged mapper
        // first tries to load mappers for feature modules added by name and then asks again.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) {
            int layoutId = m.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) {
            String name = m.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
