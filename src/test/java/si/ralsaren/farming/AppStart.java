package si.ralsaren.farming;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import si.ralsaren.farming.login.LoginActivity;
import si.ralsaren.stub.farmapi.FarmApiServer;

/**
 * Starts the app under Robolectric against the farm Web API stand-in: logs in as the stand-in's
 * user, picks the first database, reaches the main screen, prints the texts on it and saves a PNG
 * of it to target/app-start.png. Run: mvn test -Dtest=AppStart (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        FarmApiServer server = AppTestSupport.startServer();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.et_user_name)).setText("farmer");
            ((EditText) login.findViewById(R.id.et_password)).setText("green-fields");
            login.findViewById(R.id.btn_login).performClick();
            AppTestSupport.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog") != null);
            DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog");
            ListView databases = dialog.getDialog().findViewById(R.id.dialog_multi_choice_listview);
            databases.performItemClick(databases.getAdapter().getView(0, null, databases), 0, 0);
            AppTestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
            Intent next = shadowOf(login).getNextStartedActivity();

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            // the first start downloads the farm's data
            AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("dialogDownloadData") == null);
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
            AppTestSupport.waitUntil(() -> true);
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Main screen of " + main.getClass().getSimpleName() + ":\n" + texts);

            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
