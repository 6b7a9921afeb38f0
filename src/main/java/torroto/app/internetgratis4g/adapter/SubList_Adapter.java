/*
 * Binds each Item_SubList from the list given at construction to a row view. A recycled view is
 * reused with the ViewHolder stored in its tag; otherwise the row layout is inflated and tagged.
 * The holder's image and title views are looked up again on every bind. The item's list image name
 * is appended to a fixed image-server base URL for Picasso, with the launcher icon as placeholder,
 * and the list name becomes the title.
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
import torroto.app.internetgratis4g.item.Item_SubList;

/**
 * The Class SubList_Adapter.
 */
public class SubList_Adapter extends ArrayAdapter<Item_SubList> {
	
	/** The row. */
	private int row;
	
	/** The List<Item_SubList>. */
	private List<Item_SubList> subitemslistCategory;
	
	/** The Item_SubList. */
	private Item_SubList objSublistCategoryBean;
	
	/** The activity. */
	private Activity activity;
	
	/** The image loader. */
	public ImageLoader imageLoader;

	/**
	 * The Class ViewHolder.
	 */
	public class ViewHolder {
		
		/** The imgv_sublistcategory. */
		public ImageView imgv_sublistcategory;
		
		/** The txt_sublistcategory. */
		public TextView txt_sublistcategory;
	}
	
	/**
	 * Instantiates a new sub list_ adapter.
	 *
	 * @param act the act
	 * @param layoutResourceId the layout resource id
	 * @param arrayList the array list
	 */
	public SubList_Adapter(Activity act, int layoutResourceId,
			List<Item_SubList> arrayList) {
		super(act, layoutResourceId, arrayList);
		this.activity = act;
		this.row = layoutResourceId;
		subitemslistCategory = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the layout root's layout parameters are not applied.
			row = inflater.inflate(this.row, null);

			holder = new ViewHolder();

			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		if (subitemslistCategory != null) {

			// Same as position < size: with 5 items, position 4 is bound and position 5 returns
			// the row unbound.
			if ((position + 1) <= subitemslistCategory.size()) {

				// Stored in a field shared across calls, so it reflects only the last bound item.
				objSublistCategoryBean = subitemslistCategory.get(position);

				holder.imgv_sublistcategory = (ImageView) row
						.findViewById(R.id.img_subcategory);

				holder.txt_sublistcategory = (TextView) row
						.findViewById(R.id.text_subcate_imgtitle);

				// A null list image name or list name throws NullPointerException through
				// toString().
				Picasso.with(activity)
						.load("http://www.images-server.example/web_4ginternet/images/"
								+ objSublistCategoryBean.getRecipeListImageUrl().toString())
						.placeholder(row.getResources().getDrawable(
								R.mipmap.ic_launcher)).into(holder.imgv_sublistcategory);
				holder.txt_sublistcategory.setText(objSublistCategoryBean
						.getRecipeListName().toString());

			}
		}
		return row;
	}
}
