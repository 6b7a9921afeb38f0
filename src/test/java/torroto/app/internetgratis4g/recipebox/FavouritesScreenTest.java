/*
 * Launches Favourite_Activity through the package's launch intent and checks it against favourites
 * written directly with DatabaseHandler. The tests cover the empty-list text, the grid after a
 * resume re-reads the database, the action bar search that filters by name prefix, tapping an item
 * to open the details screen, and home. Grid children appear only after layout passes, so child
 * counts are awaited with MainLoop, while adapter counts are checked at once.
 */
package torroto.app.internetgratis4g.recipebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.ActionBarSherlock;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import torroto.app.internetgratis4g.MainLoop;
import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.favorite.DatabaseHandler;
import torroto.app.internetgratis4g.favorite.Pojo;
import torroto.app.internetgratis4g.util.Constantes;

@RunWith(RobolectricTestRunner.class)
public class FavouritesScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final DatabaseHandler db = new DatabaseHandler(app);

    /** Starts the app as the launcher does. */
    private ActivityController<Favourite_Activity> launch() {
        // The manifest's launcher entry must name Favourite_Activity, which is checked before the
        // intent is used.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Favourite_Activity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(Favourite_Activity.class, start).setup();
    }

    private static String title(GridView grid, int position) {
        // Child index equals adapter position here because the grid shows every item from the top.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.text_sub_imgtitle_fav)).getText().toString();
    }

    @Test
    public void showsTheSavedFavouritesAndReadsThemAgainOnResume() throws Exception {
        ActivityController<Favourite_Activity> controller = launch();
        Favourite_Activity activity = controller.get();
        assertEquals("Mis Favoritos", activity.getSupportActionBar().getTitle().toString());
        View none = activity.findViewById(R.id.textView1);
        assertEquals(View.VISIBLE, none.getVisibility());

        // Rows added after the screen was created appear only once pause and resume make it read
        // the database again.
        db.AddtoFavorite(new Pojo("Método APN", "metodo1.png", "1", "recipe_name"));
        db.AddtoFavorite(new Pojo("Método VPN", "metodo2.png", "2", "recipe_name"));
        controller.pause().resume();

        GridView grid = (GridView) activity.findViewById(R.id.grid_fav);
        // The empty text is hidden during resume, but the grid's children need the looper, so they
        // are awaited.
        assertEquals(View.INVISIBLE, none.getVisibility());
        MainLoop.until(() -> grid.getChildCount() == 2);
        assertEquals("Método APN", title(grid, 0));
        assertEquals("Método VPN", title(grid, 1));
        // the placeholder launcher icon is 48 px wide, the images folder's metodo1.png 64 px
        ImageView image = (ImageView) grid.getChildAt(0).findViewById(R.id.picture_fav);
        MainLoop.until(() -> image.getDrawable().getIntrinsicWidth() == 64);
    }

    @Test
    public void searchKeepsTheFavouritesWhoseNameStartsWithTheText() throws Exception {
        db.AddtoFavorite(new Pojo("Método APN", "metodo1.png", "1", "recipe_name"));
        db.AddtoFavorite(new Pojo("Método VPN", "metodo2.png", "2", "recipe_name"));
        db.AddtoFavorite(new Pojo("Proxy", "metodo3.png", "3", "recipe_name"));
        Favourite_Activity activity = launch().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_fav);

        // getSherlock and the menu field mMenu are not reachable from here, so reflection fetches
        // the menu that holds the search item.
        Method getSherlock = SherlockActivity.class.getDeclaredMethod("getSherlock");
        getSherlock.setAccessible(true);
        ActionBarSherlock sherlock = (ActionBarSherlock) getSherlock.invoke(activity);
        Field menuField = sherlock.getClass().getDeclaredField("mMenu");
        menuField.setAccessible(true);
        MenuItem item = ((Menu) menuField.get(sherlock)).findItem(R.id.search);
        SearchView search = (SearchView) item.getActionView();

        // The item is expanded and focused before typing, which is the state a user's tap would
        // leave.
        item.expandActionView();
        search.requestFocus();
        // The filter ignores case and matches the start of the name. So mÉTODO v keeps Método VPN
        // and drops Método APN and Proxy, and the adapter count changes at once.
        search.setQuery("mÉTODO v", false);
        assertEquals(1, grid.getAdapter().getCount());
        MainLoop.until(() -> grid.getChildCount() == 1);
        assertEquals("Método VPN", title(grid, 0));

        // An empty query brings back all three.
        search.setQuery("", false);
        assertEquals(3, grid.getAdapter().getCount());

        search.setQuery("prox", false);
        assertEquals(1, grid.getAdapter().getCount());
        // Losing focus collapses the search item and empties the query, which restores the full
        // list of three.
        search.clearFocus();
        assertFalse(item.isActionViewExpanded());
        assertEquals("", search.getQuery().toString());
        assertEquals(3, grid.getAdapter().getCount());
    }

    @Test
    public void tappingAFavouriteOpensItsDetails() throws Exception {
        db.AddtoFavorite(new Pojo("Método APN", "metodo1.png", "1", "apn"));
        db.AddtoFavorite(new Pojo("Método VPN", "metodo2.png", "2", "vpn"));
        Favourite_Activity activity = launch().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid_fav);
        MainLoop.until(() -> grid.getChildCount() == 2);

        // Clicks position 1. The screen copies that item's id and recipe name into the static
        // Constantes fields, then starts Recipe_Details_Activity.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));

        assertEquals("2", Constantes.RECIPELIST_ID);
        assertEquals("vpn", Constantes.RECIPENAME);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Recipe_Details_Activity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void homeFinishesTheScreen() {
        Favourite_Activity activity = launch().get();
        // The action bar's home item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
