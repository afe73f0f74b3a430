package com.elrora.common.entry

import com.whitedove.paging.adapter.DifferData

// Rows of the home list that carry no data of their own.

class HomeHeaderEntry : DifferData

class HomeDoctorEntry : DifferData

class HomeHospitalEntry : DifferData

class HomeReserveEntry : DifferData
