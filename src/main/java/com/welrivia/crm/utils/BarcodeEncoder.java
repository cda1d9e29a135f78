package com.welrivia.crm.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws ticket codes as QR images.
 */
public final class BarcodeEncoder {

    private BarcodeEncoder() {
    }

    /**
     * Returns a black-on-white QR image of the text, scaled to fit the given size and centred in
     * it with a white quiet zone, or null when the text is empty or cannot be encoded.
     */
    public static Bitmap genQrCode(String contents, int width, int height) {
        if (StringUtils.isNullOrEmpty(contents)) {
            return null;
        }
        BitMatrix matrix;
        try {
            // QRCodeWriter adds the quiet zone and scales the modules itself. When the code needs
            // more modules than the size allows, the matrix comes back larger than width by
            // height. A negative size raises IllegalArgumentException, which also ends as null.
            matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Row-major buffer: pixel (x, y) sits at y * matrixWidth + x. That is the layout setPixels
        // reads with a stride of matrixWidth.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The bitmap is sized from the matrix, not from the arguments, so it can exceed the
        // requested size.
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
