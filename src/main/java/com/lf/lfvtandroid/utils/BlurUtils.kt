/*
 * Produces a Gaussian-blurred copy of a bitmap with RenderScript. The input is first redrawn into
 * ARGB_8888 so that its allocation matches the four-byte U8_4 element the blur intrinsic is
 * created with. The result is then copied into a fresh bitmap.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object BlurUtils {

    fun blurRenderScript(context: Context?, inputBitmap: Bitmap, radius: Float = 25f): Bitmap {
        // If the conversion throws, the stack trace is printed and the original bitmap is blurred
        // as it is.
        val bitmap: Bitmap = try {
            transformRGB565toARGB888(inputBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            inputBitmap
        }
        val outputBitmap = Bitmap.createBitmap(inputBitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // A new RenderScript context is made on each call and destroyed after the copy-out.
        val renderScript = RenderScript.create(context)
        val tmpIn = Allocation.createFromBitmap(renderScript, bitmap)
        val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)

        // Intrinsic Gausian blur filter
        val theIntrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(
            renderScript,
            Element.U8_4(renderScript)
        )
        theIntrinsic.setInput(tmpIn)
        // The intrinsic accepts radii above 0 up to 25, so the default is the largest.
        theIntrinsic.setRadius(radius)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        renderScript.destroy()
        return outputBitmap
    }

    private fun transformRGB565toARGB888(img: Bitmap): Bitmap {
        val numPixels = img.width * img.height
        val pixels = IntArray(numPixels)

        //Get pixels.
        img.getPixels(pixels, 0, img.width, 0, 0, img.width, img.height)

        //Create a Bitmap.
        val newBitmap = Bitmap.createBitmap(img.width, img.height, Bitmap.Config.ARGB_8888)

        //Set RGB pixels.
        newBitmap.setPixels(pixels, 0, newBitmap.width, 0, 0, newBitmap.width, newBitmap.height)
        return newBitmap
    }
}
