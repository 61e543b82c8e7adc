package com.soldaza.gazalcollection.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soldaza.gazalcollection.R;

/**
 * Common base that records the latest created activity and picks slide animations for entering and
 * returning.
 */
public class BaseActivity extends AppCompatActivity
{
    // static references
    public static AppCompatActivity currentActivity = null;

    // fragment tags
    public static String topTag = "Top", popTag = "Pop", favTag = "Fav";
    // internal functioning
    private int transitionState = 0;

    /**
     * Returns the last activity whose onCreate ran; it is not cleared here, so it may already be
     * finished.
     */
    public static AppCompatActivity getCurrentActivity()
    {
        return currentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // make sure to call the super implementation
        super.onCreate(savedInstanceState);

        transitionState = 1;             // 1 until the first onStart, 2 once started or restored
        currentActivity = this;         // set children class instance to current instance(of children activity)


        // Only a fresh launch plays the slide-left pair; a restore jumps straight to 2 so every
        // onStart plays the slide-right pair.
        if (savedInstanceState == null)
        {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        } else
        {
            transitionState = 2;
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The first onStart after a fresh launch only advances to 2; each later onStart, such as
        // on returning, plays slide-right.
        if (transitionState > 1)
        {
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        } else if (transitionState == 1)
        {
            transitionState++;
        }
    }
}
