/*
 * Binds each Item_Sub_Category from the list given at construction to a row view showing only its
 * image. A recycled view keeps its ViewHolder through the view tag; a new view is inflated from
 * the layout id and tagged. On each bind the image view is found by id. Picasso then loads the
 * item's sub-category image name, appended to a fixed image-server base URL, and shows the
 * launcher icon until the image arrives.
 */
package torroto.app.internetgratis4g.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.imageloader.ImageLoader;
import torroto.app.internetgratis4g.item.Item_Sub_Category;

/**
 * The Class Sub_CategoryAdapter is the adapter class of the sub-category images.
 */
public class Sub_CategoryAdapter extends ArrayAdapter<Item_Sub_Category> {

    /** The row. */
    private int row;
    /** The Item_SubCategory. */
    private List<Item_Sub_Category> subitemsCategory;
    /**
     * Reassigned on every getView call, so it holds the item bound last.
     */
    private Item_Sub_Category objSubCategoryBean;
    /** The Activity Context. */
    private Activity activity;
    public ImageLoader imageLoader;

    public class ViewHolder {
        public ImageView imgv_subcategory;
        public TextView txt_subcategory;
    }

    /**
     * Instantiates a new sub_ category adapter.
     *
     * @param act
     * @param layoutResourceId
     * @param arrayList
     */
    public Sub_CategoryAdapter(Activity act, int layoutResourceId,
                               List<Item_Sub_Category> arrayList) {
        super(act, layoutResourceId, arrayList);
        this.activity = act;
        this.row = layoutResourceId;
        this.subitemsCategory = arrayList;
        this.imageLoader = new ImageLoader(activity);

    }

    /*
    (non-Javadoc)
    @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is the recycled row, or null when a new one must be inflated.
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(this.row, null);

            holder = new ViewHolder();

            row.setTag(holder);
        } else {
            // Reused rows carry the holder set when they were inflated.
            holder = (ViewHolder) row.getTag();
        }

        if (subitemsCategory != null) {

            // Equivalent to position < size: with 2 items, position 1 loads an image and position
            // 2 returns the row unchanged.
            if ((position + 1) <= subitemsCategory.size()) {

                objSubCategoryBean = subitemsCategory.get(position);

                holder.imgv_subcategory = (ImageView) row
                        .findViewById(R.id.img_subcategory);


                // A null getSubCategoryImageUrl() makes toString() throw NullPointerException.
                Picasso.with(activity)
                        .load("http://www.images-server.example/web_4ginternet/images/"
                                + objSubCategoryBean.getSubCategoryImageUrl().toString())
                        .placeholder(row.getResources().getDrawable(
                                R.mipmap.ic_launcher)).into(holder.imgv_subcategory);


            }
        }
        return row;
    }



}
