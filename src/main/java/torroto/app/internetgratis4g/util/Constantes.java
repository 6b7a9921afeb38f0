/*
 * Holds the JSON key names and server endpoints used across the app, plus static fields that carry
 * the current category, subcategory and recipe choice between callers. Each key group matches one
 * server response, and every group uses the same key for its item array, so that key alone cannot
 * tell the responses apart.
 */
package torroto.app.internetgratis4g.util;

import java.io.Serializable;

public class Constantes implements Serializable {

    public static final int GRID_PADDING = 8;

    public static final String SUBCATEGORY_ARRAY_NAME = "recipe";
    public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";
    public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";
    public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";
    public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";

    public static final String RECIPELIST_ARRAY_NAME = "recipe";
    public static final String RECIPELIST_SUB_CAT_NAME = "sub_cat_name";
    public static final String RECIPELIST_RECIPE_ID = "recipe_id";
    public static final String RECIPELIST_RECIPE_NAME = "recipe_name";
    public static final String RECIPELIST_RECIPE_IMAGE = "recipe_image";

    public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";
    public static final String RECIPE_DESCRIPTION_RECIPE_ID = "recipe_id";
    public static final String RECIPE_DESCRIPTION_RECIPE_NAME = "recipe_name";
    public static final String RECIPE_DESCRIPTION_RECIPE_TIME = "recipe_time";
    public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "recipe_image";
    public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS = "recipe_ingredients";
    public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION = "recipe_direction";

    /*Recibe todas lis categorias*/
    public static final String CATEGORY_ARRAY_NAME = "recipe";
    public static final String CATEGORY_CID = "cid";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_IMAGE = "category_image";

    /**
     * The base folder path ends in a slash, so a file name can be appended directly.
     */
    public static final String SERVER_IMAGE_UPFOLDER = "http://www.app-server.example/web_4ginternet/images/";

    /**
     * These endpoints end in a query parameter with an empty value, so callers append an id to
     * build the request. The category endpoint below takes no parameter.
     */
    public static final String SUBCATEGORY_URL = "http://www.app-server.example/web_4ginternet/api.php?get_sub_cat=";
    public static final String RECIPELIST_URL = "http://www.app-server.example/web_4ginternet/api.php?get_recipe=";
    public static final String RECIPE_DESCRIPTION_URL = "http://www.app-server.example/web_4ginternet/api.php?get_recipe_desc=";
    public static final String CATEGORY_URL = "http://www.app-server.example/web_4ginternet/api.php";
    /**
     * These fields are static and not final, so they are state shared by all code in the process,
     * and any write changes what every later reader sees. CATEGORY_ID starts at 0, and the String
     * fields stay null until assigned.
     */
    public static int CATEGORY_ID=0;//base
    public static String CATEGOTY_NAME;
    public static String SUBCATEGORY_ID;
    public static String SUBCATEGORY_TITLE;
    public static String RECIPELIST_ID;
    public static String RECIPENAME;
    public static final int NUM_OF_COLUMNS = 3;

    /**
     * Serialization skips static fields, so a serialized instance carries none of the values
     * above.
     */
    private static final long serialVersionUID = 1L;
}
