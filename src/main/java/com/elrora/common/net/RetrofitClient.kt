package com.elrora.common.net

import com.elrora.common.const_.Const
import com.elrora.common.utils.LoginUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI

object RetrofitClient {

    // Every request carries the stored login token in the "token" header.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("token", LoginUtils.token).build())
    }.build()

    /**
     * Only the path of [url] is kept: it is resolved under Const.BASE_URL, the one backend setting,
     * so "https://…/sns/" becomes BASE_URL + "sns/".
     */
    fun <T> create(url: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(Const.BASE_URL + URI(url).path.orEmpty().removePrefix("/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(service)

    @JvmField
    val instance: ApiService = create(Const.BASE_URL, ApiService::class.java)

    /** version.php lies under the same base, answered without the BaseRes wrapper. */
    @JvmField
    val baseinstance: ApiService = instance

    fun getInstance() = instance
}
