// The host's part of a start: launches the app under Robolectric as the phone would, with the stand-in
// server up, prints what the reader shows and writes the screen to target/screen.png.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import ir.midedor.dorahimandanvaraftan.main;
import ir.midedor.dorahimandanvaraftan.mainn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		try (AppHost host = new AppHost(AppHost.DEFAULT_ROOT)) {
			main launcher = Robolectric.buildActivity(main.class).setup().get();
			mainn reader = Robolectric.buildActivity(mainn.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
			for (int i = 0; i < 40; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}
			System.out.println(reader._label2.getText() + " | " + reader._label1.getText());
			System.out.println(reader._lbl.getText().split("\n")[0]);
			View screen = reader.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new android.graphics.Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
