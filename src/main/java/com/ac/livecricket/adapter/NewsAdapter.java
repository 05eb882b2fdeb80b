/*
 * Shows NewsModel items as RecyclerView rows with a title, a description and an image loaded by
 * Glide. Tapping a row opens the item's url in WebActivity. The constructor's list is held by
 * reference and read directly for the count and for binding.
 */
package com.ac.livecricket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ac.livecricket.R;
import com.ac.livecricket.model.NewsModel;
import com.ac.livecricket.ui.WebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {
    List<NewsModel> newslist;
    Activity context;
    public NewsAdapter(List<NewsModel> newsModels, Activity activity){
        this.newslist = newsModels;
        this.context = activity;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_details,parent,false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NewsModel newsModel = newslist.get(position);
        holder.newsTitle.setText(newsModel.getTitle());
        holder.newsDetail.setText(newsModel.getDescription());
        String imgurl = newsModel.getUrlToImage();
        // Glide first shows a thumbnail at half the requested size, cross-fades to the full image,
        // falls back to the launcher icon on failure, and caches both source and resized images on
        // disk.
        Glide.with(context).load(imgurl).thumbnail(0.5f)
                .crossFade().error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.newsImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebActivity receives the article url plus a "news" extra set to the string
                // "true".
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url",newsModel.getUrl());
                intent.putExtra("news","true");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }
    /**
     * Looks up the three views once per inflated row, so binding only sets their content.
     */
    public class Holder extends RecyclerView.ViewHolder{
        ImageView newsImage;
        TextView newsTitle,newsDetail;
        public Holder(View itemView) {
            super(itemView);
            newsTitle = (TextView)itemView.findViewById(R.id.newsTitle);
            newsDetail = (TextView)itemView.findViewById(R.id.newsDescription);
            newsImage = (ImageView)itemView.findViewById(R.id.newsImage);
        }
    }
}
