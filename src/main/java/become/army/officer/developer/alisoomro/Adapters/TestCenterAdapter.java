/*
 * List adapter over TestCenter models. The row count follows the list's current size, and each row
 * is inflated from custom_test_center with the center's name in centerName. The list is held by
 * reference, so entries the caller adds appear once the list view is told to refresh.
 */
package become.army.officer.developer.alisoomro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import become.army.officer.developer.alisoomro.Models.TestCenter;
import become.army.officer.developer.alisoomro.R;

import java.util.ArrayList;

/**
 * One row per selection center, showing its name.
 */
public class TestCenterAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TestCenter> arrayList;

    public TestCenterAdapter(Context context, ArrayList<TestCenter> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position rather than the TestCenter, so a click handler has to index the
        // list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, and with a null
        // parent the layout root's own parameters are dropped.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_test_center, null);

        ((TextView) view.findViewById(R.id.centerName)).setText(arrayList.get(position).getCenterName());
        return view;
    }
}
