/*
 * Shows a grid of domain images and turns a tap on one into navigation. onBindViewHolder loads the
 * image path with AQuery and attaches a click handler that first inspects linkParam. Web links
 * outside a fixed site prefix open in the browser, while site links to CatePage.aspx or to a Cate/
 * path open CatePageActivity with a filter or a category ID. Anything not handled there is routed
 * by linkTo to CatePageActivity or ProductPageActivity. SetSelectedID writes the chosen brand,
 * gender and category IDs into AppController, which FilterAdapter reads to highlight its buttons.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.FensaLio.WebServices.AppsFunc.DomainItemData;
import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.FensaLio.WebServices.AppsFunc.WS_Enums;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.List;

public class CatePageImageAdapter extends RecyclerView.Adapter {
    private static final String TAG=CatePageImageAdapter.class.getSimpleName();
    private Activity context;
    private List<DomainItemData> itemDatas;
    private VectorDomainGroup domainGroups;

    public CatePageImageAdapter(Activity context, List<DomainItemData> list) {
        this.context = context;
        this.itemDatas = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters from the XML root are not applied by the
        // inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_domain_all_images_col, null);
        TableVH vh = new TableVH(view);
        return vh;
    }

    public class TableVH extends RecyclerView.ViewHolder {
        ImageView imageView;
        public TableVH(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imgDomainItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvvh, final int position) {
        // Only TableVH holders are bound; onCreateViewHolder always creates one.
        if (rvvh instanceof TableVH) {
            TableVH viewholder = (TableVH) rvvh;
            AQuery aQuery = new AQuery(context,viewholder.itemView);

            String imagePath = itemDatas.get(position).imagePath;
            aQuery.id(R.id.imgDomainItem).progress(R.id.progressDomainImageItem).image(imagePath, true, true);

            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the item for the position captured when this holder was bound.
                    DomainItemData domainItemData = itemDatas.get(position);
                    int typeId = domainItemData.linkTo.getCode();
                    String paramater = domainItemData.linkParam;
                    String cateName = domainItemData.title;

                    // The checks ignore case; any parameter containing http is treated as a web
                    // link.
                    if(!TextUtils.isEmpty(paramater)&&paramater.toLowerCase().contains("http"))//paramater是网址时，站外链接直接用浏览器打开
                    {
                        // Links without the fixed site prefix leave the app through an ACTION_VIEW
                        // intent and stop here.
                        if(!paramater.toLowerCase().contains("http://m.storefront.example"))
                        {
                            Uri uri = Uri.parse(paramater);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                            return;
                        }

                        if(paramater.toLowerCase().contains("CatePage.aspx".toLowerCase())){
                            String filter = null;
                            // Only the first query pair is used; for a parameter ending in
                            // CatePage.aspx?Brand=12&x=1, pare is [Brand, 12] and the filter
                            // becomes Brand:12;SysCate:;Gender:;Size:;CustomCate:;Search:.
                            String para = paramater.substring(paramater.lastIndexOf("?") + 1);
                            String[] paras = para.split("&");
                            if (paras.length > 0) {
                                String[] pare = paras[0].split("=");

                                if (pare.length > 1) {
                                    if (!TextUtils.isEmpty(pare[0])) {
                                        // Names are matched by containment in the order SysCate,
                                        // Gender, Brand; a name matching none leaves filter null
                                        // and the selected IDs unchanged, but the page still
                                        // opens.
                                        if (pare[0].contains("SysCate")) {
                                            filter = getFilter("", "", pare[1]);
                                            SetSelectedID("","",pare[1]);
                                        }else if (pare[0].contains("Gender")) {
                                            filter = getFilter("", pare[1], "");
                                            SetSelectedID("",pare[1],"");
                                        }else  if (pare[0].contains("Brand")) {
                                            filter = getFilter(pare[1], "", "");
                                            SetSelectedID(pare[1],"","");
                                        }
                                    }

                                    Intent intent = new Intent(context, CatePageActivity.class);
                                    intent.putExtra("filter", filter);
                                    context.startActivity(intent);
                                    return;
                                }
                            }
                        }else if(paramater.toLowerCase().contains("Cate/".toLowerCase())){
                            // Takes the text from the last cate/ up to the last ?, or to the end
                            // when there is no ? after it; for .../Cate/123?p=1 the piece is
                            // Cate/123 and the ID is 123.
                            int cateStart = paramater.toLowerCase().lastIndexOf("cate/");
                            int cateEnd = paramater.lastIndexOf("?");
                            if (cateEnd < cateStart) {
                                cateEnd = paramater.length();
                            }
                            String sub = paramater.substring(cateStart, cateEnd);
                            String[] arrays = sub.split("/");
                            // A piece with no second segment, such as a trailing Cate/, falls
                            // through to the linkTo handling below.
                            if (arrays.length > 1) {
                                Intent intent = new Intent(context, CatePageActivity.class);
                                intent.putExtra("cateID", arrays[1]);
                                intent.putExtra("cateName", cateName);
                                context.startActivity(intent);
                                return;
                            }
                        }
                    }

                    // A CatePage link opens only when the parameter is neither empty nor #; a
                    // ProductPage link needs only a non-null parameter.
                    if (typeId == (WS_Enums.LinktoType.CatePage.getCode())) {
                        Intent intent = new Intent(view.getContext(), CatePageActivity.class);
                        Log.i(TAG,"cateID=="+paramater);
                        Log.i(TAG,"cateName=="+cateName);
                        intent.putExtra("cateID", paramater);
                        intent.putExtra("cateName", cateName);
                        if (!"#".equals(paramater) && !TextUtils.isEmpty(paramater))
                            context.startActivity(intent);
                    } else if (typeId == WS_Enums.LinktoType.ProductPage.getCode()) {
                        if(paramater!=null){
                            ProductPageActivity.startProductPageActivity(view.getContext(),paramater,null);
                        }
                    }

                }
            });


        }
    }

    /**
     * Builds the filter string with brand, system category and gender filled in, and with size,
     * custom category and search left empty.
     */
    String getFilter(String brand, String gender, String SysCate){
        return "Brand:"+brand+";SysCate:"+SysCate+";Gender:"+gender+";Size:;CustomCate:;Search:";
    }
    /**
     * Writes all three selections on every call, storing an empty string for any blank argument,
     * so choosing a brand clears gender and category.
     */
    public void SetSelectedID(String selectedBrand,String selectedGender,String selectedCategory){
        if(!TextUtils.isEmpty(selectedBrand)){
            AppController.setBrandSelectedID(selectedBrand);
        }else
        {
            AppController.setBrandSelectedID("");
        }
        if(!TextUtils.isEmpty(selectedGender)){
            AppController.setPeopleSelectedID(selectedGender);
        }
        else {
            AppController.setPeopleSelectedID("");
        }

        if(!TextUtils.isEmpty(selectedCategory)){
            AppController.setCategorySelectedID(selectedCategory);
        } else {
            AppController.setCategorySelectedID("");
        }
    }
    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

}
