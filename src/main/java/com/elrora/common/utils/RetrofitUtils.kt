/*
 * Wraps files as OkHttp multipart upload data for Retrofit calls, either as one image part under a
 * caller-given field name, or as several parts named by position, returned as a list or as one
 * built form body.
 */
package com.elrora.common.utils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RetrofitUtils {
    companion object {
        fun toRequestBodyOfImage(keyStr:String?, pFile: File): MultipartBody.Part {
            val requestFile =
                pFile.asRequestBody("image/*".toMediaTypeOrNull())
            // The `!!` throws NullPointerException when keyStr is null.
            return MultipartBody.Part.createFormData(keyStr!!, pFile.name, requestFile)
        }


        fun toRequestBodyOfImage(pFile: ArrayList<File>): ArrayList<MultipartBody.Part>{
            val arr = arrayListOf<MultipartBody.Part>()
            pFile.forEachIndexed { index, file ->
                val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                // Parts are named by index, so three files become file[0], file[1], file[2].
                arr.add(MultipartBody.Part.createFormData("file[${index}]", file.name, requestBody));
            }
            return arr
        }

        /**
         * Same naming as the list version, but builds one complete FORM-type body instead of
         * separate parts.
         */
        fun toRequestBodyOfImages(pFile: ArrayList<File>): MultipartBody{
            val builder:MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            pFile.forEachIndexed { index, file ->
                builder.addFormDataPart("file[${index}]", file.name,
                        file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            }
            return builder.build()
        }
    }
}
