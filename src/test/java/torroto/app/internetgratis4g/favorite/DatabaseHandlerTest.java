/*
 * Works on the favourites store through DatabaseHandler and through the shared DatabaseManager
 * enum instance. DatabaseHandler saves Pojo records, lists them in insertion order, finds them by
 * id and deletes them by id. DatabaseManager's open and close calls may each be repeated.
 */
package torroto.app.internetgratis4g.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import torroto.app.internetgratis4g.favorite.DatabaseHandler.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void savesReadsFindsAndRemovesFavouritesById() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.AddtoFavorite(new Pojo("Método APN", "metodo1.png", "1", "apn"));
        db.AddtoFavorite(new Pojo("Método VPN", "metodo2.png", "2", "vpn"));
        // The same record is added a second time and kept as a separate row, so getAllData returns
        // 3.
        db.AddtoFavorite(new Pojo("Método APN", "metodo1.png", "1", "apn"));

        List<Pojo> all = db.getAllData();
        assertEquals(3, all.size());
        // Index 1 is the second record added, so rows come back in insertion order. The getters
        // show the constructor's argument order: name, image, id, recipe name.
        Pojo vpn = all.get(1);
        assertEquals("Método VPN", vpn.getRecipeDisName());
        assertEquals("metodo2.png", vpn.getRecipeImage());
        assertEquals("2", vpn.getRecipelistId());
        assertEquals("vpn", vpn.getRecipename());

        assertEquals(2, db.getFavRow("1").size());
        assertEquals(0, db.getFavRow("9").size());

        // A Pojo holding only the id is enough to delete, and it removes both rows with id 1,
        // leaving only the id 2 row.
        db.RemoveFav(new Pojo("1"));
        assertEquals(0, db.getFavRow("1").size());
        assertEquals(1, db.getAllData().size());
    }

    @Test
    public void managerOpensOnceClosesOnceAndReopens() {
        DatabaseManager manager = DatabaseManager.INSTANCE;
        manager.init(RuntimeEnvironment.getApplication());
        manager.init(RuntimeEnvironment.getApplication());
        assertFalse(manager.isDatabaseClosed());
        manager.closeDatabase();
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
        manager.init(RuntimeEnvironment.getApplication());
        assertFalse(manager.isDatabaseClosed());
        // Closed again so the shared instance is not left open for other tests.
        manager.closeDatabase();
    }
}
