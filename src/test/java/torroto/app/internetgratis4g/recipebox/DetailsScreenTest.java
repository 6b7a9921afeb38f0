/*
 * Drives Recipe_Details_Activity against the backend replacement. Each test sets the static method
 * id, builds the screen, and runs the main looper until the content and then the loaded method
 * appear. It then checks the heart, share and back buttons, the directions WebView's script
 * bridge, and its download and error handlers. The offline and failed-request paths are covered
 * too, with the favourites database and Favourite_Activity used to observe what the heart changes.
 */
package torroto.app.internetgratis4g.recipebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import torroto.app.internetgratis4g.MainLoop;
import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.favorite.DatabaseHandler;
import torroto.app.internetgratis4g.favorite.Pojo;
import torroto.app.internetgratis4g.util.Constantes;

/**
 * Each screen is built as the app builds it: after the real ads library, reaching no ad
 * service, reports the interstitial's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The id goes into the static Constantes field before the build, because the screen is given
     * no intent extra naming the method.
     */
    private static Recipe_Details_Activity open(String id) throws InterruptedException {
        Constantes.RECIPELIST_ID = id;
        Recipe_Details_Activity activity = Robolectric.buildActivity(Recipe_Details_Activity.class).setup().get();
        // recipe_title stays null until the content is set after the ad failure arrives, so the
        // main looper must run until then.
        MainLoop.until(() -> activity.findViewById(R.id.recipe_title) != null);
        return activity;
    }

    private static Recipe_Details_Activity openLoaded(String id) throws InterruptedException {
        Recipe_Details_Activity activity = open(id);
        TextView title = (TextView) activity.findViewById(R.id.recipe_title);
        // A non-empty title means the backend's response has been parsed and shown.
        MainLoop.until(() -> title.getText().length() > 0);
        return activity;
    }

    private static int heart(Recipe_Details_Activity activity) {
        ImageView heart = (ImageView) activity.findViewById(R.id.img_recipefavo);
        // Reads which resource the heart's drawable was made from, so tests can compare it with
        // R.mipmap ids.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheMethodThatTheBackendReturns() throws Exception {
        Recipe_Details_Activity activity = openLoaded("1");

        // The latest dialog is the progress dialog shown during the request, and by now it must be
        // dismissed.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Procesando...", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        assertEquals("Método APN", ((TextView) activity.findViewById(R.id.recipe_title)).getText().toString());
        assertEquals("Un teléfono Android con datos 4G",
                ((TextView) activity.findViewById(R.id.ingredientList)).getText().toString());
        WebView directions = (WebView) activity.findViewById(R.id.directionList);
        // The record's directions HTML reaches loadDataWithBaseURL unchanged, tags included.
        assertEquals("<p>Abre <b>Ajustes</b> y entra en <i>Redes móviles</i>.</p><p>Crea un APN nuevo.</p>",
                shadowOf(directions).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void offlineShowsTheToastAndMakesNoRequest() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows its own toast and never creates a progress
        // dialog, which the null dialog check below relies on to show that no request was made.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        open("1");

        assertEquals("No hay conexion a internet, verifique su acceso a datos!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedRequestShowsVolleysMessage() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // Nothing listens on port 1, so the request fails to connect. Volley's error then maps to
        // the offline message that VolleySTest expects for NetworkError.
        System.setProperty("http.proxyPort", "1");
        try {
            Recipe_Details_Activity activity = open("2");
            // The dialog's dismissal marks the end of the error path.
            MainLoop.until(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("No hay acceso a internet, por favor verifique su conexion de internet.",
                    ShadowToast.getTextOfLatestToast());
            // Nothing was loaded, so the title stays empty.
            assertEquals("", ((TextView) activity.findViewById(R.id.recipe_title)).getText().toString());

            // with no method loaded, the heart stores nothing and share sends nothing
            activity.findViewById(R.id.img_recipefavo).performClick();
            activity.findViewById(R.id.img_share).performClick();
            assertTrue(new DatabaseHandler(app).getAllData().isEmpty());
            // No share intent was started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Restored in finally so later tests in the same JVM still reach the backend.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void theHeartAddsAndRemovesTheFavouriteThatTheFavouritesScreenShows() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app);
        // Saved with id 2 before the screen opens, so the heart starts in the saved state.
        db.AddtoFavorite(new Pojo("Método VPN", "metodo2.png", "2", "recipe_name"));
        // Favourite_Activity is built first and paused, so each resume below makes it read the
        // database again and update its empty-list text.
        ActivityController<Favourite_Activity> favourites = Robolectric.buildActivity(Favourite_Activity.class).setup();
        View none = favourites.get().findViewById(R.id.textView1);
        favourites.pause();

        Recipe_Details_Activity activity = openLoaded("2");
        // Id 2 is already stored, so the heart shows corazonrelleno.
        assertEquals(R.mipmap.corazonrelleno, heart(activity));
        View heart = activity.findViewById(R.id.img_recipefavo);

        // The first click deletes the stored row, shows a toast and switches to corazoncontorno.
        // The resumed favourites screen finds no rows and shows textView1.
        heart.performClick();
        assertEquals("Eliminado de Favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.corazoncontorno, heart(activity));
        favourites.resume();
        assertEquals(View.VISIBLE, none.getVisibility());
        favourites.pause();

        // The second click stores the method again. The name Método VPN must come from the loaded
        // record, since the earlier row was deleted, and the resumed favourites screen hides
        // textView1.
        heart.performClick();
        assertEquals("agregado a Favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.corazonrelleno, heart(activity));
        assertEquals("Método VPN", db.getFavRow("2").get(0).getRecipeDisName());
        favourites.resume();
        assertEquals(View.INVISIBLE, none.getVisibility());
    }

    @Test
    public void shareSendsTheMethodAsTextAndBackFinishes() throws Exception {
        Recipe_Details_Activity activity = openLoaded("1");

        // The shared text joins title, requirements and directions with the HTML tags dropped. For
        // example, <p>Abre <b>Ajustes</b> y entra en <i>Redes móviles</i>.</p> becomes Abre
        // Ajustes y entra en Redes móviles. The app's Play Store link is appended.
        activity.findViewById(R.id.img_share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Titulo: Método APN"));
        assertTrue(text, text.contains("Requisitos:\nUn teléfono Android con datos 4G"));
        assertTrue(text, text.contains("Abre Ajustes y entra en Redes móviles."));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=torroto.app.internetgratis4g"));

        // Back finishes the screen instead of starting another.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDirectionsPageReachesTheAppAndItsLinksOpen() throws Exception {
        Recipe_Details_Activity activity = openLoaded("3");
        WebView directions = (WebView) activity.findViewById(R.id.directionList);

        // the page's script sees only the @JavascriptInterface methods of "Android"
        Object bridge = shadowOf(directions).getJavascriptInterface("Android");
        // The shadow returns the bridge as an Object, so its method is found and called by
        // reflection, and the page's text becomes the latest toast.
        Method showToast = bridge.getClass().getMethod("showToast", String.class);
        assertTrue(showToast.isAnnotationPresent(JavascriptInterface.class));
        showToast.invoke(bridge, "Hola desde la página");
        assertEquals("Hola desde la página", ShadowToast.getTextOfLatestToast());

        String url = "http://www.app-site.example/web_g/app.apk";
        // The arguments are url, user agent, content disposition, MIME type and length. The
        // listener opens the url in an ACTION_VIEW intent and shows the toast wait!!.
        shadowOf(directions).getDownloadListener().onDownloadStart(url, "", "", "application/octet-stream", 10);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        assertEquals("wait!!", ShadowToast.getTextOfLatestToast());

        // Code -2 is WebViewClient.ERROR_HOST_LOOKUP, and the client shows Oh no! followed by the
        // description.
        shadowOf(directions).getWebViewClient().onReceivedError(directions, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
