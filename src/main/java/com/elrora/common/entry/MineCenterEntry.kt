/*
 * Groups a favorite count, two balances kept as strings, and family member entries.
 */
package com.elrora.common.entry

import java.util.ArrayList

data class MineCenterEntry(val favorite_num: Int, val platform_account_balance: String
                           , val points_account_balance: String, val family: ArrayList<MineFamilyEntry>)
