/*
 * Shows a product style's seal photos, an optional video, a description and per-color detail
 * photos in one vertical RecyclerView. When the activity is created, the fragment takes the style
 * and color IDs, shows the host's loading indicator and runs GetStyleDataTask, which fetches the
 * GetStyle response off the main thread. onPostExecute parses that response and picks the
 * ColorDetail list of the color whose ID matches colorID. It then builds a SealPhotosAdapter over
 * the Style, a copy of the Style's seal photo URLs and those details. The adapter orders rows as
 * description, video, seal photos, then detail photos, and passes image taps to the
 * OnItemClickListener set on the fragment.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.VectorColorDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.ProductInfoDetailActivity;
import com.fenbetec.eshop2016android.Bean.Color;
import com.fenbetec.eshop2016android.Bean.ColorDetail;
import com.fenbetec.eshop2016android.Bean.GetStyleResult;
import com.fenbetec.eshop2016android.Bean.Style;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.HtmlUtil;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Control.GioVideoView;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by a ProductInfoDetailActivity, because the loading indicator is toggled through
 * a cast to that type, and the cast throws ClassCastException under any other activity.
 */
public class ProductSealPhotoFrag extends BaseFragment {

    private static final String TAG = "SealPhoto";
    private RecyclerView recyclerView;
    /**
     * Filled by onPostExecute from the Color whose ID equals colorID. It stays null when no color
     * matches, and then no adapter is set.
     */
    List<ColorDetail> colorDetailList;

    /**
     * Both this and spAdapter are created only when a GetStyle response has seal photos and a
     * matching color. Until then the RecyclerView has no layout manager or adapter.
     */
    RecyclerView.LayoutManager layoutManager;
    SealPhotosAdapter spAdapter;
    VectorColorDetail colorDetails;
    /**
     * Style and color IDs set by newInstance. onActivityCreated refills them from the arguments
     * bundle whenever they are null or empty.
     */
    protected String curStyleID;
    protected String colorID;
    /**
     * Read at bind time, so it must be set before rows are bound. Rows bound while it is null get
     * no click handler.
     */
    OnItemClickListener onItemClickListener;

    /**
     * The IDs are stored in fields and in the arguments bundle, so they survive recreation.
     * onActivityCreated skips loading when either is empty.
     */
    public static ProductSealPhotoFrag newInstance(String styleid, String colorID) {
        ProductSealPhotoFrag productSealPhotoFrag = new ProductSealPhotoFrag();
        productSealPhotoFrag.curStyleID = styleid;
        productSealPhotoFrag.colorID = colorID;
        Bundle args = new Bundle();
        args.putString("styleid", styleid);
        args.putString("colorID", colorID);
        productSealPhotoFrag.setArguments(args);
        return productSealPhotoFrag;
    }

    @Override
    public void onResume() {
        // Reports TAG as the screen name on every resume, before the base class resumes.
        sendScreenName(TAG);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_sealphoto_frag, container, false);
        // Only caches the RecyclerView here; the layout manager and adapter wait for the network
        // result.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fields take priority over arguments, and the bundle only fills IDs that are null or
        // empty.
        if (getArguments() != null) {
            if (TextUtils.isEmpty(curStyleID)) {
                curStyleID = getArguments().getString("styleid");
            }
            if (TextUtils.isEmpty(colorID)) {
                colorID = getArguments().getString("colorID");
            }
        }
        // Without both IDs nothing is fetched and the list stays empty, since the color ID is what
        // selects the detail photos.
        if (TextUtils.isEmpty(curStyleID) || TextUtils.isEmpty(colorID)) {
            return;
        }
        Log.i(TAG, "curStyleID==" + curStyleID);
        Log.i(TAG, "colorID==" + colorID);
        // Loading is shown here and hidden again in onPostExecute on every path, including a
        // failed parse.
        if (((ProductInfoDetailActivity) getActivity()) != null) {
            ((ProductInfoDetailActivity) getActivity()).ShowLoading(true);
        }
        // Argument order is fixed: doInBackground reads the style ID, token, language ID and
        // market ID from params[0] to params[3].
        new GetStyleDataTask().execute(curStyleID, AppController.GetToken(), AppController.GetCurrentLangID(), AppController.getMarketID());
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the description row: style ID, plain-text description, a thickness caption with four
     * label and image pairs, and the wash, fabric, lining and filler sections, each wrapped in a
     * layout that onBindViewHolder hides when its text is empty.
     */
    public class DescVH extends RecyclerView.ViewHolder {
        private TextView labMerchandise_Description, labStyle;
        private TextView txtProduct_StyleID;
        private TextView txtProduct_desc, txtProduct_thickness;
        private TextView txt_thickness1, txt_thickness2, txt_thickness3, txt_thickness4;
        private ImageView img_thickness1, img_thickness2, img_thickness3, img_thickness4;
        private TextView txt_Wash, txt_fabric, txt_lining, txt_filler;
        private LinearLayout layout_wash, layout_fabric, layout_lining, layout_filler;

        public DescVH(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            txtProduct_StyleID = (TextView) view.findViewById(R.id.txtProduct_StyleID);
            txtProduct_desc = (TextView) view.findViewById(R.id.txtProduct_desc);
            txtProduct_thickness = (TextView) view.findViewById(R.id.txtProduct_thickness);

            txt_thickness1 = (TextView) view.findViewById(R.id.txt_thickness1);
            txt_thickness2 = (TextView) view.findViewById(R.id.txt_thickness2);
            txt_thickness3 = (TextView) view.findViewById(R.id.txt_thickness3);
            txt_thickness4 = (TextView) view.findViewById(R.id.txt_thickness4);

            img_thickness1 = (ImageView) view.findViewById(R.id.img_thickness1);
            img_thickness2 = (ImageView) view.findViewById(R.id.img_thickness2);
            img_thickness3 = (ImageView) view.findViewById(R.id.img_thickness3);
            img_thickness4 = (ImageView) view.findViewById(R.id.img_thickness4);

            txt_Wash = (TextView) view.findViewById(R.id.txt_Wash);
            txt_fabric = (TextView) view.findViewById(R.id.txt_fabric);
            txt_filler = (TextView) view.findViewById(R.id.txt_filler);
            txt_lining = (TextView) view.findViewById(R.id.txt_lining);

            layout_wash = (LinearLayout) view.findViewById(R.id.layout_wash);
            layout_fabric = (LinearLayout) view.findViewById(R.id.layout_fabric);
            layout_filler = (LinearLayout) view.findViewById(R.id.layout_filler);
            layout_lining = (LinearLayout) view.findViewById(R.id.layout_lining);
        }
    }

    /**
     * Holds the video row; the play and pause buttons are toggled by the player callbacks set in
     * onBindViewHolder.
     */
    public class VideoViewVH extends RecyclerView.ViewHolder {
        public Button btnPause;
        public Button btnPlay;
        public GioVideoView gioVideoView;
        public RelativeLayout rlVideoView;

        public VideoViewVH(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rlVideoView = (RelativeLayout) view.findViewById(R.id.rlVideoView);
            gioVideoView = (GioVideoView) view.findViewById(R.id.videoView);
            btnPlay = (Button) view.findViewById(R.id.btnPlay);
            btnPause = (Button) view.findViewById(R.id.btnPause);
        }
    }

    /**
     * Image row for one color detail's medium icon. The progress bar is reached by ID through
     * AQuery in onBindViewHolder.
     */
    public class DetailPhotoVh extends RecyclerView.ViewHolder {
        public ProgressBar imageitem_progress;
        public ImageView imageitem_img;

        public DetailPhotoVh(View itemView) {
            super(itemView);
            imageitem_img = (ImageView) itemView.findViewById(R.id.imageitem_img);
        }
    }

    /**
     * Image row for one seal photo URL. It uses the same imageitem layout as DetailPhotoVh but is
     * a separate holder type, so onBindViewHolder can tell which list to index.
     */
    public class SealPhotoVh extends RecyclerView.ViewHolder {
        public ProgressBar imageitem_progress;
        public ImageView imageitem_img;

        public SealPhotoVh(View itemView) {
            super(itemView);
            imageitem_img = (ImageView) itemView.findViewById(R.id.imageitem_img);
        }
    }


    /**
     * Fetches the GetStyle response as a string in the background, then builds the list on the
     * main thread. A null or empty result takes the error branch of onPostExecute.
     */
    private class GetStyleDataTask extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... params) {
            // Returning null here sends onPostExecute into its empty-response branch, where the
            // disconnect toast is shown.
            if (!isNetAvailable())
                return null;
            String curStyleID = params[0];
            String token = params[1];
            String lagid = params[2];
            String marketID = params[3];
            // The query carries styleID, customerToken and langID, while the market ID is passed
            // to GioUrl.getUrl separately.
            ContentValues values = new ContentValues();
            values.put("styleID", curStyleID);
            values.put("customerToken", token);
            values.put("langID", lagid);

            return JsonUtil.getString(GioUrl.getUrl(marketID, "GetStyle", values));
        }

        @Override
        protected void onPostExecute(String s) {
            // An empty response hides the loading indicator and returns. The toast
            // distinguishes a lost connection from a failed request.
            if (TextUtils.isEmpty(s)) {
                if (!isNetAvailable()) {
                    showToast(R.string.error_network_disconnect);
                } else {
                    showToast(R.string.error_get_data);
                }
                if (getActivity() != null) {
                    ((ProductInfoDetailActivity) getActivity()).ShowLoading(false);
                }
                return;
            }
            // Any exception while parsing or building the adapter is logged and swallowed, and the
            // loading indicator is still hidden below.
            try {
                GetStyleResult getStyleResult = JSONParserUtils.getStyleResult(s);

                if (getStyleResult != null) {
                    Style style = getStyleResult.getGetStyleResult();
                    Log.d(TAG, style.toString());
                    // The first color whose ID equals colorID supplies the detail list, and the
                    // loop stops there.
                    if (!TextUtils.isEmpty(colorID)) {
                        List<Color> colors = style.getColors();
                        for (Color color : colors) {
                            if (TextUtils.equals(colorID, color.getID())) {
                                colorDetailList = color.getColorDetails();
                                break;
                            }
                        }
                    }
                    // Both lists must be non-null here because getItemCount and the position
                    // arithmetic read their sizes. An empty seal photo list is allowed and just
                    // yields no seal rows.
                    if (style.getSealPhotos() != null && colorDetailList != null) {
                        Log.i(TAG, "style.sealPhotos != null  sealPhots.size=" + style.getSealPhotos().size());
                        layoutManager = new LinearLayoutManager(getActivity());
                        // A new list receives the seal photo URLs, so the adapter works on its own
                        // list rather than the Style's.
                        List<String> sealPhotos = new ArrayList<>();
                        int msealPhotoSize = 0;
                        if (style.getMSealPhotos() != null) {
                            msealPhotoSize = style.getMSealPhotos().size();
                        }
                        if (style.getSealPhotos() != null && style.getSealPhotos().size() > 0) {
                            sealPhotos.addAll(style.getSealPhotos());
                        }
                        // getActivity() serves as the adapter's Context, both for inflating rows
                        // and for the window service used to size the video.
                        spAdapter = new SealPhotosAdapter(getActivity(), style, sealPhotos, colorDetailList);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(spAdapter);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "GetStyle result handling failed", e);
            }
            // Runs after a built list, a null parse result and a caught exception alike.
            if (getActivity() != null) {
                ((ProductInfoDetailActivity) getActivity()).ShowLoading(false);
            }
        }
    }


    /**
     * Row order is fixed: position 0 is the description, 1 is the video, then one row per seal
     * photo, then one per color detail. Positions map to list indexes by subtracting the rows
     * above them.
     */
    public class SealPhotosAdapter extends RecyclerView.Adapter {
        public static final int TYPE_SEAL_PHOTOS = 0;
        public static final int TYPE_DETAIL_PHOTOS = 1;
        public static final int TYPE_DESC = 2;
        public static final int TYPE_VIDEO_VIEW = 3;
        Context context;
        Style style;
        List<String> sealPhotos;
        List<ColorDetail> colorDetails;

        public SealPhotosAdapter(Context context, Style style, List<String> sealPhotos, List<ColorDetail> colorDetails) {
            this.context = context;
            this.sealPhotos = sealPhotos;
            this.colorDetails = colorDetails;
            this.style = style;
        }

        /**
         * Example with 3 seal photos and 2 details, giving 7 rows: 0 is TYPE_DESC, 1 is
         * TYPE_VIDEO_VIEW, 2 to 4 satisfy position < 3 + 1 + 1 and are TYPE_SEAL_PHOTOS, and 5 and
         * 6 fall through to TYPE_DETAIL_PHOTOS.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_DESC;
            } else if (position == 1) {
                return TYPE_VIDEO_VIEW;
            } else if (position > 1 && position < (sealPhotos.size() + 1 + 1)) {
                return TYPE_SEAL_PHOTOS;
            }
            return TYPE_DETAIL_PHOTOS;
        }

        /**
         * Seal and detail rows inflate the same imageitem layout but get different holder classes.
         * vh stays null only for a type that getItemViewType never returns.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            RecyclerView.ViewHolder vh = null;
            if (viewType == TYPE_SEAL_PHOTOS) {
                itemView = LayoutInflater.from(context).inflate(R.layout.imageitem, parent, false);
                vh = new SealPhotoVh(itemView);
            } else if (viewType == TYPE_DETAIL_PHOTOS) {
                itemView = LayoutInflater.from(context).inflate(R.layout.imageitem, parent, false);
                vh = new DetailPhotoVh(itemView);
            } else if (viewType == TYPE_DESC) {
                itemView = LayoutInflater.from(context).inflate(R.layout.productdesc, parent, false);
                vh = new DescVH(itemView);
            } else if (viewType == TYPE_VIDEO_VIEW) {
                itemView = LayoutInflater.from(context).inflate(R.layout.product_info_videoplayer_view, parent, false);
                vh = new VideoViewVH(itemView);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Seal photo rows start at position 2, so position 2 reads sealPhotos.get(0).
            if (holder instanceof SealPhotoVh) {
                final String url = sealPhotos.get(position - 2);
                final SealPhotoVh sealPhotoVh = (SealPhotoVh) holder;
                AQuery aQuery = new AQuery(sealPhotoVh.itemView);
                // AQuery shows the imageitem_progress view while loading and fades the image in,
                // with memory and file caching on and the image's aspect ratio preserved.
                aQuery.id(R.id.imageitem_img).progress(R.id.imageitem_progress).image(url, true, true, 0, 0, null, AQuery.FADE_IN, AQuery.RATIO_PRESERVE);
                // The position passed on is the adapter position, which counts the two leading
                // rows, not the index into sealPhotos.
                if (onItemClickListener != null) {
                    sealPhotoVh.imageitem_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onItemClickListener(position, url);
                        }
                    });
                }
            }
            if (holder instanceof VideoViewVH) {
                // A non-empty horizontal video URL shows the player; otherwise the else branch
                // hides the whole row.
                if (!TextUtils.isEmpty(style.getVedioUrlHorizontal())) {
                    WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    int screenWidth = point.x;
                    Log.d(TAG, "screenWidth:" + screenWidth);
                    final VideoViewVH videoViewVH = (VideoViewVH) holder;
                    videoViewVH.rlVideoView.setVisibility(View.VISIBLE);
                    videoViewVH.gioVideoView.setVisibility(View.VISIBLE);
                    videoViewVH.btnPlay.setVisibility(View.VISIBLE);
                    // 16:9 video area spanning the screen width
                    ViewGroup.LayoutParams layoutParams = videoViewVH.rlVideoView.getLayoutParams();
                    layoutParams.width = screenWidth;
                    // Integer division runs before the multiply: a 1080 px width gives 1080 / 16 =
                    // 67, then 67 * 9 = 603 px, slightly under the exact 607.
                    layoutParams.height = screenWidth / 16 * 9;
                    // Each bind sets the path and replaces every listener, so a rebound holder
                    // starts again with Play shown and Pause gone.
                    videoViewVH.gioVideoView.setVideoPath(style.getVedioUrlHorizontal());
                    videoViewVH.gioVideoView.setBackgroundColor(android.graphics.Color.WHITE);
                    videoViewVH.btnPlay.setVisibility(View.VISIBLE);
                    videoViewVH.btnPause.setVisibility(View.GONE);

                    videoViewVH.gioVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Seeks to 1 ms once the media is prepared, so the view rests at the
                            // start of the clip before Play is pressed.
                            mp.seekTo(1);
                        }
                    });
                    videoViewVH.gioVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // A failing seekTo is ignored, and the finally block still restores
                            // Play so the controls match a stopped player.
                            try {
                                mp.seekTo(1);
                            } catch (Exception e) {
                                // do nothing
                            } finally {
                                videoViewVH.btnPlay.setVisibility(View.VISIBLE);
                                videoViewVH.btnPause.setVisibility(View.GONE);
                            }
                        }
                    });
                    videoViewVH.gioVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            videoViewVH.btnPlay.setVisibility(View.VISIBLE);
                            videoViewVH.gioVideoView.setBackgroundColor(android.graphics.Color.WHITE);
                            // Under MediaPlayer's listener contract, false marks the error as
                            // unhandled, which leads on to the completion listener.
                            return false;
                        }
                    });

                    videoViewVH.gioVideoView.setOnStartedListener(new GioVideoView.OnStartedListener() {
                        @Override
                        public void onStart() {
                            videoViewVH.btnPlay.setVisibility(View.GONE);
                            videoViewVH.btnPause.setVisibility(View.VISIBLE);
                            // Clearing the white background set at bind time lets the video frames
                            // show once playback starts.
                            videoViewVH.gioVideoView.setBackground(null);

                        }
                    });

                    videoViewVH.gioVideoView.setOnPauseListener(new GioVideoView.OnPausedListener() {
                        @Override
                        public void onPause() {
                            videoViewVH.btnPlay.setVisibility(View.VISIBLE);
                            videoViewVH.btnPause.setVisibility(View.GONE);
                        }
                    });
                    // The buttons only call start and pause; swapping their visibility is left to
                    // the started and paused listeners above.
                    videoViewVH.btnPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoViewVH.gioVideoView.start();

                        }
                    });
                    videoViewVH.btnPause.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoViewVH.gioVideoView.pause();
                        }
                    });
                } else {
                    Log.i(TAG, "URL isEmpty");
                    VideoViewVH videoViewVH = (VideoViewVH) holder;
                    // The item view is hidden along with its children, so a style without a video
                    // shows no player row.
                    videoViewVH.itemView.setVisibility(View.GONE);
                    videoViewVH.rlVideoView.setVisibility(View.GONE);
                    videoViewVH.gioVideoView.setVisibility(View.GONE);
                    videoViewVH.btnPause.setVisibility(View.GONE);
                    videoViewVH.btnPlay.setVisibility(View.GONE);
                }
            }
            if (holder instanceof DetailPhotoVh) {
                // Detail rows follow the two fixed rows and every seal photo: with 3 seal photos,
                // position 5 gives 5 - 3 - 1 - 1 = 0, the first ColorDetail, whose medium icon URL
                // is loaded.
                final String url = colorDetails.get(position - sealPhotos.size() - 1 - 1).getMediumIcon();
                final DetailPhotoVh detailPhotoVh = (DetailPhotoVh) holder;
                AQuery aQuery = new AQuery(detailPhotoVh.itemView);
                aQuery.id(R.id.imageitem_img).progress(R.id.imageitem_progress).image(url, true, true, 0, 0, null, AQuery.FADE_IN, AQuery.RATIO_PRESERVE);
                if (onItemClickListener != null) {
                    detailPhotoVh.imageitem_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As with seal photos, the adapter position is reported, which here
                            // also counts every seal photo row.
                            onItemClickListener.onItemClickListener(position, url);
                        }
                    });
                }
            }

            if (holder instanceof DescVH) {
                final DescVH descVH = (DescVH) holder;
                // Without a Style, the description row keeps its inflated contents.
                if (null == style) {
                    return;
                }
                descVH.itemView.requestFocus();
                descVH.txtProduct_StyleID.setText(style.getID());
                String prodDesc = style.getDescription();
                if (!TextUtils.isEmpty(prodDesc)) {
                    // The description arrives as HTML and is shown as plain text. An empty
                    // description leaves the text view unchanged.
                    String desc = HtmlUtil.getTextFromHtml(prodDesc);
                    descVH.txtProduct_desc.setText(desc);
                }
                if (style.getThicknessCate() != null) {
                    // The language ID picks the caption: SC and TC each have their own string, and
                    // any other ID gets the English one.
                    if (AppController.GetCurrentLangID().equals("SC")) {
                        descVH.txtProduct_thickness.setText("在" + style.getThicknessCate() + "中的厚度属于：");
                    } else if (AppController.GetCurrentLangID().equals("TC")) {
                        descVH.txtProduct_thickness.setText("在" + style.getThicknessCate() + "中的厚度屬於：");
                    } else {
                        descVH.txtProduct_thickness.setText("In" + style.getThicknessCate() + ",the thickness is：");
                    }
                }
                // Level 0 hides all four thickness labels and images. Level 3 hides only the
                // fourth pair and then falls through to default, which just breaks. Any other
                // level leaves them as laid out.
                switch (style.getThicknessLevl()) {
                    case 0:
                        descVH.txt_thickness1.setVisibility(View.GONE);
                        descVH.img_thickness1.setVisibility(View.GONE);
                        descVH.txt_thickness2.setVisibility(View.GONE);
                        descVH.img_thickness2.setVisibility(View.GONE);
                        descVH.txt_thickness3.setVisibility(View.GONE);
                        descVH.img_thickness3.setVisibility(View.GONE);
                        descVH.txt_thickness4.setVisibility(View.GONE);
                        descVH.img_thickness4.setVisibility(View.GONE);
                        break;
                    case 3:
                        descVH.txt_thickness4.setVisibility(View.GONE);
                        descVH.img_thickness4.setVisibility(View.GONE);
                    default:
                        break;
                }
                // Thickness 1 to 4 keeps only the image with that number visible. Any other value
                // hides all four images, while their labels stay.
                switch (style.getThickness()) {
                    case 1:
                        descVH.img_thickness2.setVisibility(View.GONE);
                        descVH.img_thickness3.setVisibility(View.GONE);
                        descVH.img_thickness4.setVisibility(View.GONE);
                        break;
                    case 2:
                        descVH.img_thickness1.setVisibility(View.GONE);
                        descVH.img_thickness3.setVisibility(View.GONE);
                        descVH.img_thickness4.setVisibility(View.GONE);
                        break;
                    case 3:
                        descVH.img_thickness1.setVisibility(View.GONE);
                        descVH.img_thickness2.setVisibility(View.GONE);
                        descVH.img_thickness4.setVisibility(View.GONE);
                        break;
                    case 4:
                        descVH.img_thickness1.setVisibility(View.GONE);
                        descVH.img_thickness2.setVisibility(View.GONE);
                        descVH.img_thickness3.setVisibility(View.GONE);
                        break;
                    default:
                        descVH.img_thickness1.setVisibility(View.GONE);
                        descVH.img_thickness2.setVisibility(View.GONE);
                        descVH.img_thickness3.setVisibility(View.GONE);
                        descVH.img_thickness4.setVisibility(View.GONE);
                        break;
                }
                // Each property section appears only when its text is non-null and non-empty;
                // otherwise its whole layout is hidden.
                if (style.getPropertyWash() != null && style.getPropertyWash().length() > 0) {
                    descVH.layout_wash.setVisibility(View.VISIBLE);
                    descVH.txt_Wash.setText(style.getPropertyWash());

                } else {
                    descVH.layout_wash.setVisibility(View.GONE);
                }

                if (style.getPropertyFabric() != null && style.getPropertyFabric().length() > 0) {
                    descVH.layout_fabric.setVisibility(View.VISIBLE);
                    descVH.txt_fabric.setText(style.getPropertyFabric());

                } else {
                    descVH.layout_fabric.setVisibility(View.GONE);
                }

                if (style.getPropertyLining() != null && style.getPropertyLining().length() > 0) {
                    descVH.layout_lining.setVisibility(View.VISIBLE);
                    descVH.txt_lining.setText(style.getPropertyLining());
                } else {
                    descVH.layout_lining.setVisibility(View.GONE);
                }
                if (style.getPropertyFiller() != null && style.getPropertyFiller().length() > 0) {
                    descVH.layout_filler.setVisibility(View.VISIBLE);
                    descVH.txt_filler.setText(style.getPropertyFiller());
                } else {
                    descVH.layout_filler.setVisibility(View.GONE);
                }
            }
        }


        @Override
        public int getItemCount() {
            // Two fixed rows plus one per seal photo and one per color detail, for example 3 + 2 +
            // 1 + 1 = 7. Both lists must be non-null, which onPostExecute ensures before creating
            // the adapter.
            return sealPhotos.size() + colorDetails.size() + 1 + 1;
        }
    }

    /**
     * Receives taps on seal and detail photo rows, with the adapter position and the tapped
     * image's URL.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, String url);
    }

}
