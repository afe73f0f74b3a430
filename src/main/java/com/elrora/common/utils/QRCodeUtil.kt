package com.elrora.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {

    /**
     * A [width]×[height] QR code of [content], black on white; [logo], when given, is drawn in the
     * middle at a fifth of the width. Null or empty content gives null.
     */
    fun createQRImage(content: String?, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty()) return null
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            val size = width / 5
            Canvas(bitmap).drawBitmap(Bitmap.createScaledBitmap(logo, size, size * logo.height / logo.width, true),
                (width - size) / 2f, (height - size * logo.height / logo.width) / 2f, null)
        }
        return bitmap
    }
}
