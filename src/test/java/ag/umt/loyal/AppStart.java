package ag.umt.loyal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app under Robolectric against the backend stand-in, lets
 * the splash screen finish, saves the screen as target/screen.png and prints its texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void start() throws IOException {
        MainActivity activity = launch();
        // Waits until navigation leaves the splash destination, whatever screen comes next.
        waitUntil("splash to finish", () -> nav().getCurrentDestination().getId() != R.id.splashFragment);
        View root = activity.getWindow().getDecorView();
        // Drawing the decor view at its laid-out size relies on the class's NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A screenshot system property overrides the output path.
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(nav().getCurrentDestination().getId()));
        System.out.println("Screenshot: " + file);
        for (String text : visibleTexts(root)) {
            System.out.println("  " + text);
        }
    }
}
