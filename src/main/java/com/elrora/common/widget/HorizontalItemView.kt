/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.elrora.common.widget

class HorizontalItemView {

}
