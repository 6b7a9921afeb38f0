/*
 * Builds each row adapter over a single item and asks it for row 0 with no view to reuse. It then
 * waits until the row's image view shows the 64 px picture fetched from the backend's images
 * folder, which shows the adapter starts the download itself.
 */
package torroto.app.internetgratis4g.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torroto.app.internetgratis4g.MainLoop;
import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.item.Item_SubList;
import torroto.app.internetgratis4g.item.Item_Sub_Category;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {

    /**
     * A set-up activity gives the adapters a themed context to inflate rows with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);

    /** Waits for the images folder's 64 px image in place of the 48 px launcher icon. */
    private static void awaitImage(View row) throws InterruptedException {
        ImageView image = (ImageView) row.findViewById(R.id.img_subcategory);
        // The null check comes first because the image view may have no drawable yet.
        MainLoop.until(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == 64);
    }

    @Test
    public void subCategoryRowLoadsItsImage() throws Exception {
        Item_Sub_Category item = new Item_Sub_Category();
        // Only a bare file name is given. The backend answers 404 for a name that is not in its
        // images folder, so no 64 px image would arrive and the wait would time out after 40 s.
        item.setSubCategoryImageUrl("metodo3.png");
        Sub_CategoryAdapter adapter = new Sub_CategoryAdapter(activity, R.layout.subcategory_item,
                Collections.singletonList(item));
        awaitImage(adapter.getView(0, null, parent));
    }

    @Test
    public void recipeListRowLoadsItsImageAndShowsItsName() throws Exception {
        Item_SubList item = new Item_SubList();
        item.setRecipeListImageUrl("metodo2.png");
        item.setRecipeListName("Método VPN");
        SubList_Adapter adapter = new SubList_Adapter(activity, R.layout.subcategory_item,
                Collections.singletonList(item));
        View row = adapter.getView(0, null, parent);
        // The name is read before any waiting, so getView must set it at once, not through a later
        // callback.
        assertEquals("Método VPN", ((TextView) row.findViewById(R.id.text_subcate_imgtitle)).getText().toString());
        awaitImage(row);
    }
}
