// Stand-in for citypicker's com.lljjcoder.style.cityjd.JDCityPicker: a bottom sheet that picks a province,
// then a city, then (unless JDCityConfig.ShowType.PRO_CITY) a district, from com/lljjcoder/city_data.json
// on the class path (nodes are [adcode, name, children]). The chosen names form a row of tabs; tapping one
// goes back to that level. Backing out or tapping outside reports onCancel.
package com.lljjcoder.style.cityjd;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private static JSONArray data;
    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;
    private final List<JSONArray> chosen = new ArrayList<>(); // [adcode, name, children] per level
    private BottomSheetDialog dialog;
    private LinearLayout tabs;
    private ArrayAdapter<String> names;

    public void init(Context context) {
        this.context = context;
        if (data == null) {
            data = load();
        }
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        chosen.clear();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        root.addView(tabs);
        ListView list = new ListView(context);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> choose(position));
        root.addView(list, new LinearLayout.LayoutParams(-1, (int) (360 * context.getResources().getDisplayMetrics().density)));
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        show();
        dialog.show();
    }

    private int depth() {
        return config.showType == JDCityConfig.ShowType.PRO_CITY ? 2 : 3;
    }

    /** Nodes offered at the current level. */
    private JSONArray level() {
        return chosen.isEmpty() ? data : chosen.get(chosen.size() - 1).optJSONArray(2);
    }

    private void choose(int position) {
        chosen.add(level().optJSONArray(position));
        if (chosen.size() < depth()) {
            show();
            return;
        }
        dialog.dismiss();
        if (listener != null) {
            JSONArray city = chosen.get(1);
            listener.onSelected(new ProvinceBean(chosen.get(0).optString(1)),
                    new CityBean(city.optString(0), city.optString(1)),
                    chosen.size() > 2 ? new DistrictBean(chosen.get(2).optString(0), chosen.get(2).optString(1)) : null);
        }
    }

    /** Fills the tabs with the choices so far plus "请选择", and the list with the current level. */
    private void show() {
        tabs.removeAllViews();
        for (int i = 0; i <= chosen.size(); i++) {
            final int back = i;
            TextView tab = new TextView(context);
            tab.setText(i < chosen.size() ? chosen.get(i).optString(1) : "请选择");
            tab.setTextColor(i < chosen.size() ? Color.DKGRAY : Color.RED);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> {
                chosen.subList(back, chosen.size()).clear();
                show();
            });
            tabs.addView(tab);
        }
        names.clear();
        JSONArray level = level();
        for (int i = 0; level != null && i < level.length(); i++) {
            names.add(level.optJSONArray(i).optString(1));
        }
    }

    private JSONArray load() {
        try (InputStream in = JDCityPicker.class.getClassLoader().getResourceAsStream("com/lljjcoder/city_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new JSONArray(out.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("com/lljjcoder/city_data.json is missing or broken", e);
        }
    }
}
