package com.elrora.home.ui

/**
 * Order type codes are sent as strings.
 */
const val APPOINT_CHECK_SUBMIT_TYPE_CHECK = "1"

const val APPOINT_CHECK_SUBMIT_TYPE_CHECK_HOS = "2"

/**
 * Used by the health-check screen for typeInt 3.
 */
const val APPOINT_CHECK_SUBMIT_TYPE_CHECK_HEALTH = "3"

const val APPOINT_CHECK_SUBMIT_TYPE_CHECK_DO = "4"
