/*
 * Shows a list of Information items, each with a title, an HTML description, an optional local
 * image and an optional embedded video. The adapter only maps a position to its item; the holder
 * does the work, loading HTML into two WebViews and sizing the image and video from the screen
 * metrics. The adapter also pauses a row's video WebView when the row leaves the window and
 * resumes it when the row returns.
 */
package sg.edu.nus.wifi.Helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.R;
import sg.edu.nus.wifi.ViewModel.MainActivity;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder>
{
    /**
     * getItemCount and onBindViewHolder both read this list, so its size bounds every position.
     */
    private List<Information> infoList;
    private Context context;

    public InformationAdapter(Context context, List<Information> infoList)
    {
        this.infoList = infoList;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_row,parent,false);
        return new ViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.setInformationItem(infoList.get(position));
    }

    @Override
    public int getItemCount()
    {
        return infoList.size();
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        // Pauses what the video WebView can pause while its row is off screen;
        // onViewAttachedToWindow resumes it, so the two calls stay paired.
        holder.information_video_webview.onPause();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
        holder.information_video_webview.onResume();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.information_title)TextView information_title;
        @BindView(R.id.information_description_justify)JustifyTextView information_description_justify;
        @BindView(R.id.information_image)ImageView information_image;
        @BindView(R.id.information_video_webview)WebView information_video_webview;
        @BindView(R.id.webview_description_text)WebView webview_description_text;
        private Context context;


        /**
         * context is kept for the cast to MainActivity in setInformationItem, so it must be a
         * MainActivity.
         */
        public ViewHolder(View itemView, Context context)
        {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this,itemView);
        }

        public void setInformationItem(Information information)
        {
            // The description is loaded as text/html, so markup in it is rendered rather than
            // shown as text.
            webview_description_text.loadData(information.getDescription(), "text/html", "utf-8");

            //Check the height and width of the device
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((MainActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


            information_title.setText(information.getTitle());

            // The image is shown only when its path is non-null and non-empty, and hidden otherwise,
            // since a reused holder may still show the image of the item it had before.
            if(!(information.getImage() == null || information.getImage().equalsIgnoreCase("") || information.getImage().isEmpty()))
            {
                information_image.setVisibility(View.VISIBLE);
                // The image box spans the full screen width and a third of its height; on a
                // 1080x1920 screen that is 1080 by 640 pixels.
                int pixelOfImageHeight = displayMetrics.heightPixels/3;
                int pixelOfImageWidth = displayMetrics.widthPixels;


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pixelOfImageWidth,pixelOfImageHeight);
                information_image.setLayoutParams(layoutParams);
                information_image.requestLayout();

                Picasso.get().load("file://" + information.getImage()).fit().into(information_image);
            }
            else
            {
                information_image.setVisibility(View.GONE);
            }

            if(!(information.getVideoLink() == null || information.getVideoLink().equalsIgnoreCase("") || information.getVideoLink().isEmpty()))
            {
                // htmlEncode escapes quotes, angle brackets and ampersands in the link, so it
                // cannot end the src attribute early.
                final String IFRAME_HTML = "<center>" +
                                                    "<iframe src=\""
                                                            + TextUtils.htmlEncode(information.getVideoLink()) + "\" "
                                                        + "frameborder=\"0\" encrypted-media\" " +
                                                        " allowfullscreen height=\"99%\" width=\"99%\" scrolling=\"no\" " +
                                                    "></iframe>" +
                                            "</center>";

                WebSettings webSettings = information_video_webview.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);

                // Loading about:blank first drops the page the reused WebView showed before the
                // new frame is loaded.
                information_video_webview.loadUrl("about:blank");
                information_video_webview.loadData(IFRAME_HTML,"text/html", "utf-8");

                // The video box is 10 pixels narrower than the screen and a third of its height;
                // 1080x1920 gives 1070 by 640.
                LinearLayout.LayoutParams videoLayoutParams = new LinearLayout.LayoutParams(displayMetrics.widthPixels-10,displayMetrics.heightPixels/3);
                information_video_webview.setLayoutParams(videoLayoutParams);
                information_video_webview.setVisibility(View.VISIBLE);
            }
            else
            {
                // Clears and hides the frame a reused holder may still show.
                information_video_webview.loadUrl("about:blank");
                information_video_webview.setVisibility(View.GONE);
            }
        }

        // Renames list tags, e.g. <ol><li> becomes <OLL><LII>
        public String customizeListTags(@Nullable String input)
        {
            // null passes through unchanged. Only the opening prefix is matched, so attributes
            // survive: <ul class="x"> becomes <ULL class="x">. Matching is case-sensitive, so <UL>
            // is left as is.
            if(input == null)
                return null;

            return input.replace("<ul", "<" + "ULL")
                        .replace("</ul>", "</" + "ULL" + ">")
                        .replace("<ol", "<" + "OLL")
                        .replace("</ol>", "</" + "OLL" + ">")
                        .replace("<dd", "<" + "DDD")
                        .replace("</dd>", "</" + "DDD" + ">")
                        .replace("<li", "<" + "LII")
                        .replace("</li>", "</" + "LII" +">");
        }



    }


}
