/*
 * Round-trips a QR code. BarcodeEncoder draws "100482" into a 300 by 200 bitmap, and ZXing decodes
 * its pixels back to the same text. Empty content yields no bitmap at all.
 */
package com.welrivia.crm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs with a plain Application, so the app's own Application class is not created for
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeEncoderTest {

    @Test
    public void imageDecodesBackToTheTicketCode() throws Exception {
        Bitmap bitmap = BarcodeEncoder.genQrCode("100482", 300, 200);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the pixels row by row with a stride of the bitmap width, giving the packed ARGB
        // array that RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        assertEquals("100482",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertNull(BarcodeEncoder.genQrCode("", 300, 200));
    }
}
