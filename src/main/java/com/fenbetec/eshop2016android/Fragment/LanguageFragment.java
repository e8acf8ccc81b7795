/*
 * Builds a single-choice list from the app's market configurations, one row per config in list
 * order. It checks the row whose market ID and domain channel ID both equal the ones AppController
 * reports now. A tap on that same row only closes the host activity. A tap on any other row stores
 * the new market, clears the start status, and starts WaitingPage in a new, cleared task before
 * closing the activity. The row position is also the index into marketConfigs, so the names and
 * the configs must stay in the same order.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenbetec.eshop2016android.Activity.WaitingPage;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the markets (region and language) of AppController.InitMarektConfig with the current one
 * checked. Picking another applies it with AppController.SetCurrentMarket and restarts the app
 * from the splash screen, which loads that market's home page and menus.
 */
public class LanguageFragment extends Fragment {

    private ListView lvLanguage;
    /**
     * Kept after onCreateView so the click listener can map a row position back to its config,
     * since the adapter holds only the names.
     */
    private List<MarketConfig> marketConfigs;

    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        lvLanguage = (ListView) view.findViewById(R.id.lvLanguage);
        marketConfigs = FenbetecApp.getFenbetecApp().getMarketConfigList();

        List<String> names = new ArrayList<String>();
        // Stays -1 when no config matches the current market; then no row is checked.
        int current = -1;
        for (int i = 0; i < marketConfigs.size(); i++) {
            MarketConfig config = marketConfigs.get(i);
            names.add(config.get_name());
            // HK has two entries (TC and EN); the domain ID tells them apart.
            if (config.get_marketID().equals(AppController.GetMarketID())
                    && config.get_domainID() == AppController.GetDomainChannelID()) {
                current = i;
            }
        }
        // Row i of the adapter is marketConfigs.get(i), which onItemClick relies on.
        lvLanguage.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_single_choice, names));
        // Guards against checking position -1 when nothing matched.
        if (current >= 0) {
            lvLanguage.setItemChecked(current, true);
        }
        lvLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MarketConfig config = marketConfigs.get(position);
                // Same match as the loop above, so choosing the market already in use closes the
                // screen without restarting the app.
                if (config.get_marketID().equals(AppController.GetMarketID())
                        && config.get_domainID() == AppController.GetDomainChannelID()) {
                    getActivity().finish();
                    return;
                }
                // The market is stored before WaitingPage starts, so the restarted app reads the
                // new one.
                AppController.SetCurrentMarket(config, getActivity());
                // The splash screen must not replace the choice with the first market.
                AppController.setStartStatus(getActivity(), false);
                Intent intent = new Intent(getActivity(), WaitingPage.class);
                // NEW_TASK with CLEAR_TASK removes every activity of the old task, so no screen
                // built for the previous market stays on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });
        return view;
    }
}
