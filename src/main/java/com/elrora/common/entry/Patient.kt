package com.elrora.common.entry

/**
 * The patient record of a user; no field of it is read.
 */
class Patient
