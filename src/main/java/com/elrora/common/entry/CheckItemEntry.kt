/*
 * Declares CheckItemEntry with no members, so it holds no data.
 */
package com.elrora.common.entry

class CheckItemEntry {

}
