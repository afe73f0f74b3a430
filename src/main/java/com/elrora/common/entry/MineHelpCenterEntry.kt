/*
 * Pairs category names with FAQ entries; both lists are mutable vars.
 */
package com.elrora.common.entry

import java.util.ArrayList

data class MineHelpCenterEntry(var categories: ArrayList<String>, var faq: ArrayList<MineHelpCenterFQEntry>)
