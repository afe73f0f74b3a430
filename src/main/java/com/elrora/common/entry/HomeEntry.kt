package com.elrora.common.entry

/**
 * Body of GET home: banners, the bound family doctor (null when none) and recommended articles.
 */
data class HomeEntry(val banners: Banners, val faimily_doctor: FamilyDoctorEntry?, val articles: ArrayList<Article>)
