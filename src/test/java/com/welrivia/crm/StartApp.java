package com.welrivia.crm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the stand-in server, then the App and its launcher activity,
 * follows it to the screen it reaches and leaves a PNG of that screen (app/target/screen.png, or
 * the path in -Dscreen=...). Left out of the normal test run; started with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = launch(SplashScreenDaggerActivity.class);
        // Long enough for the splash screen's delayed hand-over to the next screen.
        runFor(1600);
        screen = follow(screen);
        runFor(500);

        View root = screen.getWindow().getDecorView();
        // Drawing real pixels needs the NATIVE graphics mode set on the class. The size comes from
        // the layout pass run by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory of the test run.
        File file = new File(System.getProperty("screen", "target/screen.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; screen saved to "
                + file.getAbsolutePath());
        // An empty file means the PNG was not written.
        assertTrue(file.length() > 0);
    }
}
