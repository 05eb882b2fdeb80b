/*
 * Shows the commentary messages of one match. onCreate reads the match id and title from the
 * launching Intent, binds the views, and requests a file named after the id from
 * LiveMatchWithCommentryActivity.BASEURL. The success callback turns the body into a string,
 * collects the text of every msg element in the XML, and puts the messages in the RecyclerView
 * through CommentryAdapter. A banner ad is loaded into the fbad container, and the toolbar shows
 * the title with an up button.
 */
package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ac.livecricket.R;
import com.ac.livecricket.adapter.CommentryAdapter;
import com.ac.livecricket.rectro.IApiMethods;
import com.ac.livecricket.utils.FbAdUtility;
import com.ac.livecricket.utils.Utils;
import com.ac.livecricket.utils.XMLParser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentryActivity extends ParentActivity {


    RecyclerView mainRecycler;
    RelativeLayout fbadView;
    Toolbar toolbar;
    String matchIdIntent;
    String matchTitle;
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        // A missing matchid becomes the text "null" in the requested file name, because Java
        // string concatenation turns null into "null".
        matchIdIntent=getIntent().getStringExtra("matchid");
        matchTitle= getIntent().getStringExtra("matchname");


        // Views must be bound before the request and the banner load, because the callback and
        // loadBannerAd use mainRecycler, progressBar and fbadView.
        findviewid();
        getCommentryMatch(matchIdIntent);

        FbAdUtility adUtility=new FbAdUtility(CommentryActivity.this);
        adUtility.loadBannerAd(fbadView);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            getSupportActionBar().setTitle(matchTitle);
        }




    }

    public void findviewid(){
        mainRecycler=(RecyclerView)findViewById(R.id.mainrecyclerview);
        fbadView=(RelativeLayout)findViewById(R.id.fbad);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        progressBar=(ProgressBar)findViewById(R.id.progressbar);
    }

    public void getCommentryMatch(String matchid){
        // For id 1234 the path part becomes 1234_CSLast5Overs.xml, requested under
        // /downloadedXML/commentary/.
        String INPUT_MATCH_ID=matchid+"_CSLast5Overs.xml";

        RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(LiveMatchWithCommentryActivity.BASEURL).build();
        IApiMethods iApiMethods=restAdapter.create(IApiMethods.class);
        iApiMethods.getMatchCommentry(INPUT_MATCH_ID, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                String xml= Utils.convertResponseToString(response);
                xmlParsing(xml);
                // The progress bar is hidden in both outcomes; on success it is hidden only after
                // parsing has returned.
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void failure(RetrofitError error) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public List<String> xmlParsing(String xmldata){
        List<String> list=null;
        XMLParser parser=new XMLParser();
        Document doc=parser.getDomElement(xmldata);
        // getElementsByTagName searches the whole document, so msg elements at any depth are
        // collected in document order; if there are none, the list and the adapter are empty.
        NodeList dataNodeList=doc.getElementsByTagName("msg");
        list=new ArrayList<>();
        for (int i=0;i<dataNodeList.getLength();i++){
            String str=parser.getElementValue(dataNodeList.item(i));
            list.add(str);
            Log.e("res","="+str+"--"+dataNodeList.item(i).getNodeName());
        }
       mainRecycler.setLayoutManager(new LinearLayoutManager(CommentryActivity.this));
        mainRecycler.setAdapter(new CommentryAdapter(list,CommentryActivity.this));
        return list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
