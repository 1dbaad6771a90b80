package com.galmeto.firstcampro.newlta;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the app boots as Android boots it, against the stand-in server on
 * 127.0.0.1; a device of this user then reports and the server pushes, as in use. Prints the
 * device list's texts and saves target/start-screen.png. Not a test: surefire runs it only by name.
 */
public class StartApp extends LtaTestBase {
    @Test
    public void start() throws Exception {
        MainActivity main = launchApp();
        addDevice("860000000000001", "Garage");
        deviceReport("860000000000001", "Arming", 73, 4);
        push();
        waitUntil(() -> LTAUovApplication.mltas.size() == 1);
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
