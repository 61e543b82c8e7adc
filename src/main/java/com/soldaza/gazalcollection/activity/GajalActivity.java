/*
 * Shows one gajal passed in through the launching intent, lets the user toggle its favourite flag
 * through DatabaseHelper, and shares or copies its text. onCreate reads the Gajal and a fragment
 * tag from the extras. It fills the text view, toolbar title and favourite icon, then wires one
 * click listener per action icon. The favourite value at open is kept in initialFavState. Both the
 * toolbar back control and the system back key leave through finishWithResult, which reports to
 * the caller only when that value has changed by the time the screen closes.
 */
package com.soldaza.gazalcollection.activity;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.binding.ActivityGajalBinding;
import com.soldaza.gazalcollection.common.CustomTextView;
import com.soldaza.gazalcollection.common.DatabaseHelper;
import com.soldaza.gazalcollection.model.Gajal;

public class GajalActivity extends BaseActivity
{

    /**
     * Appended to the gajal text after three newlines to form shareText, which the share, copy and
     * single-app send actions all use.
     */
    String shareUrl = "\n\n\nhttps://play.google.com/store/apps/details?id=com.soldaza.gazalcollection";
    private ActivityGajalBinding binding;
    /**
     * Stays null when the intent carries no extras; the click listeners and finishWithResult read
     * it directly.
     */
    private Gajal gajal = null;
    /**
     * Read from the launch extras and put back unchanged into the result intent.
     */
    private String fragTag;
    private String shareText = "";
    /**
     * Favourite value captured in onCreate when the gajal is present; -1 until then.
     */
    private int initialFavState = -1;

    /**
     * Compares the current flag with the one captured at open. For example, an item opened as a
     * favourite and toggled twice ends equal, so no result is set and the caller gets the platform
     * default RESULT_CANCELED. setResult has to run before finish() for the caller to receive it.
     */
    private void finishWithResult()
    {
        if (gajal.getIsFav() != initialFavState)
        {
            Intent intent = new Intent();
            intent.putExtra("fragTag", fragTag);
            intent.putExtra("result", "yes");
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void setupClickListeners()
    {
        binding.toolbarBinding.imageViewBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finishWithResult();
            }
        });
    }

    /**
     * Does not call super, so the default finish without a result does not run; finishWithResult
     * finishes instead.
     */
    @Override
    public void onBackPressed()
    {
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding; this must come before setupClickListeners,
        // which dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gajal);

        setupClickListeners();

        // Final so the anonymous favourite listener below can capture it.
        final DatabaseHelper databaseHelper = new DatabaseHelper(this);

        if (getIntent().getExtras() != null)
        {
            gajal = (Gajal) getIntent().getExtras().getSerializable("gajalModel");
            fragTag = getIntent().getExtras().getString("fragTag");
        }

        if (gajal != null)
        {
            initialFavState = gajal.getIsFav();
            binding.tvGajal.setText(gajal.getText());

            Log.e("!__@ >> ", gajal.getIsFav() + " ");
            // A favourite shows the remove icon and any other value shows the add icon, so the
            // icon offers the opposite of the current state.
            if (gajal.getIsFav() == Gajal.FAVORITE_VALUE)
            {
                binding.ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_remove));

            } else
            {
                binding.ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_add));
            }

            // Built once here; when gajal is null, shareText keeps its empty initial value.
            shareText = gajal.getText() + shareUrl;
            // The font is created from assets each time this screen is created.
            Typeface typeface = Typeface.createFromAsset(getAssets(), CustomTextView.FONT_NAME);
            binding.tvGajal.setTypeface(typeface);
            binding.toolbarBinding.textViewTitle.setText(gajal.getName());
        }

        binding.ivFav.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                //0-- no change, 1-- set not fav, 2-- set fav
                int callBackStatus = 0;
                // Passes the current favourite flag as the boolean to updateFavorite. The
                // in-memory flag, toast and icon change only when the update returns true, so a
                // failed write leaves the screen and initialFavState comparison unchanged.
                if (gajal.getIsFav() == Gajal.FAVORITE_VALUE)
                {
                    //currently a favourite, so remove it from the favourites
                    boolean result = databaseHelper.updateFavorite(true, gajal.getId());
                    Log.e("!_!_", " --1-- " + result);
                    if (result)
                    {
                        gajal.setIsFav(Gajal.NOT_FAVORITE_VALUE);
                        Toast.makeText(GajalActivity.this, "Removed from fav list", Toast.LENGTH_SHORT).show();
                        callBackStatus = 1;
                    }
                } else
                {
                    //not a favourite yet, so add it to the favourites
                    boolean result = databaseHelper.updateFavorite(false, gajal.getId());
                    Log.e("!_!_", " --2-- " + result);
                    if (result)
                    {
                        gajal.setIsFav(Gajal.FAVORITE_VALUE);
                        Toast.makeText(GajalActivity.this, "Added to fav list", Toast.LENGTH_SHORT).show();
                        callBackStatus = 2;
                    }
                }

                // Status 2 (just added) shows the remove icon and status 1 (just removed) shows
                // the add icon, the same rule as in onCreate.
                if (callBackStatus > 0)
                {
                    if (callBackStatus == 2)
                    {
                        binding.ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_remove));
                    } else if (callBackStatus == 1)
                    {
                        binding.ivFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_add));
                    }
                }

            }
        });

        binding.ivWhatsapp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the catch below turns
                // into a toast.
                whatsappIntent.setPackage("com.whatsapp");

                whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

                try
                {
                    startActivity(whatsappIntent);
                } catch (android.content.ActivityNotFoundException ex)
                {
                    Toast.makeText(GajalActivity.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivCopy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // Below API 11 only the older text ClipboardManager exists; newer versions set
                    // a plain-text ClipData as the primary clip.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                    {
                        android.text.ClipboardManager ClipMan = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipMan.setText(shareText);
                    } else
                    {
                        android.content.ClipboardManager ClipMan = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("text label", shareText);
                        ClipMan.setPrimaryClip(clip);
                    }
                    Toast.makeText(GajalActivity.this, "Copied Successfully.", Toast.LENGTH_SHORT).show();
                } catch (Exception e)
                {
                    // Any failure is only printed, so the success toast is skipped and the user
                    // sees nothing.
                    e.printStackTrace();
                }
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Implicit ACTION_SEND with text/plain, resolved by the system to any app that
                // accepts shared text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

    }
}
