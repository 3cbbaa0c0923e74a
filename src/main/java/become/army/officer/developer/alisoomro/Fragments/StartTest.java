package become.army.officer.developer.alisoomro.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import become.army.officer.developer.alisoomro.Models.AdUtils;
import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdListener;

/**
 * Intro screen shown before a test stage. It displays the given text and, on start, swaps in the
 * given fragment, after a full-screen ad if one is shown.
 */
public class StartTest extends Fragment {
    String string;
    Fragment fragment;

    /**
     * For the system, which recreates fragments by this constructor; MainActivity then starts the
     * test again.
     */
    public StartTest() {
    }

    public StartTest(String string, Fragment fragment) {
        this.string = string;
        this.fragment = fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.start_test_fragment, container, false);
        TextView test = view.findViewById(R.id.test);
        // The ad is loaded while the user reads the intro, so it may be ready when start is
        // tapped.
        AdUtils.getInstance(getContext()).loadFullScreenAd(getActivity(),"1");
        test.setText(string);
        Button button = view.findViewById(R.id.start);
        TextView smallBox = view.findViewById(R.id.smallBox);
        smallBox.setText(string);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No ad was shown, so the next fragment replaces this one at once.
                if (!AdUtils.getInstance(getContext()).showFullScreenAd()){
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.container,fragment);
                    transaction.commit();
                }else {
                    AdUtils.getInstance(getContext()).getInterstitialAd().setAdListener(new AdListener()
                    {
                     @Override
                    public void onAdFailedToLoad(int errorCode)
                    {
                         super.onAdFailedToLoad(errorCode);
                    }
                    @Override
                    public void onAdClicked() {
                    super.onAdClicked();
                    }
                    @Override
                    public void onAdClosed() {
                        // With an ad on screen, the next fragment opens only once the ad is
                        // closed.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container,fragment);
                        transaction.commit();
                     super.onAdClosed();
                        // Code to be executed when when the interstitial ad is closed.
                    }
                  });
                }
            }
        });
        return view;
    }
}
