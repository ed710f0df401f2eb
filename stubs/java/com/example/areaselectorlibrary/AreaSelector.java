/*
 * Stand-in for the area selector (a local library of the app's makers, on no registry): a dialog
 * of four lists, province, city, district and street, over a small built-in set of areas; "确定"
 * reports the chosen four.
 */
package com.example.areaselectorlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AreaSelector {
    private static final Map<String, Map<String, Map<String, List<String>>>> AREAS = new LinkedHashMap<>();

    static {
        Map<String, Map<String, List<String>>> guangdong = new LinkedHashMap<>();
        Map<String, List<String>> shenzhen = new LinkedHashMap<>();
        shenzhen.put("南山区", List.of("粤海街道", "蛇口街道"));
        shenzhen.put("福田区", List.of("华强北街道", "香蜜湖街道"));
        guangdong.put("深圳市", shenzhen);
        Map<String, List<String>> guangzhou = new LinkedHashMap<>();
        guangzhou.put("天河区", List.of("石牌街道", "林和街道"));
        guangdong.put("广州市", guangzhou);
        AREAS.put("广东省", guangdong);
        Map<String, Map<String, List<String>>> zhejiang = new LinkedHashMap<>();
        Map<String, List<String>> hangzhou = new LinkedHashMap<>();
        hangzhou.put("西湖区", List.of("北山街道", "灵隐街道"));
        zhejiang.put("杭州市", hangzhou);
        AREAS.put("浙江省", zhejiang);
    }

    private final Context context;
    private OnSelectedResultListener listener;
    private final Spinner[] spinners = new Spinner[4];

    public AreaSelector(Context context) {
        this.context = context;
    }

    public void setOnSelectedResultListener(OnSelectedResultListener listener) {
        this.listener = listener;
    }

    public AreaSelector build() {
        return this;
    }

    public void showSelector() {
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < spinners.length; i++) {
            spinners[i] = new Spinner(context, Spinner.MODE_DROPDOWN);
            lists.addView(spinners[i]);
            final int level = i;
            spinners[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                    fill(level + 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        fill(0);
        new AlertDialog.Builder(context)
                .setTitle("选择所在地区")
                .setView(lists)
                .setPositiveButton("确定", (dialog, which) -> listener.SelectedData(chosen(0), chosen(1), chosen(2), chosen(3)))
                .setNegativeButton("取消", null)
                .show();
    }

    private String chosen(int level) {
        Object item = spinners[level].getSelectedItem();
        return item == null ? "" : item.toString();
    }

    /** Fills the list of a level with the places inside the ones chosen above it. */
    private void fill(int level) {
        if (level >= spinners.length) {
            return;
        }
        List<String> names = new ArrayList<>();
        if (level == 0) {
            names.addAll(AREAS.keySet());
        } else if (level == 1 && AREAS.containsKey(chosen(0))) {
            names.addAll(AREAS.get(chosen(0)).keySet());
        } else if (level == 2 && AREAS.containsKey(chosen(0)) && AREAS.get(chosen(0)).containsKey(chosen(1))) {
            names.addAll(AREAS.get(chosen(0)).get(chosen(1)).keySet());
        } else if (level == 3 && AREAS.containsKey(chosen(0)) && AREAS.get(chosen(0)).containsKey(chosen(1))
                && AREAS.get(chosen(0)).get(chosen(1)).containsKey(chosen(2))) {
            names.addAll(AREAS.get(chosen(0)).get(chosen(1)).get(chosen(2)));
        }
        spinners[level].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        fill(level + 1);
    }
}
