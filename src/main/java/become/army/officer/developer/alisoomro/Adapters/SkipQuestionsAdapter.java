/*
 * Grid adapter over a list of question indices. getCount follows the list's current size, and each
 * cell is built from custom_skip_question with the stored index plus one as its label, so an entry
 * 0 shows as "1". The list is kept by reference, not copied, so entries the caller adds or removes
 * show once the grid refreshes.
 */
package become.army.officer.developer.alisoomro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import become.army.officer.developer.alisoomro.R;

import java.util.ArrayList;

/**
 * Grid cells of the skipped questions; each shows the number the question had on screen.
 */
public class SkipQuestionsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> arrayList;

    public SkipQuestionsAdapter(Context context, ArrayList<Integer> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the index stored at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new cell instead of reusing convertView, and with a null parent the
        // layout root's own layout parameters are not applied.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_skip_question, null);

        // The list holds indices; the screen numbers questions from 1.
        ((TextView) view.findViewById(R.id.number)).setText((arrayList.get(position) + 1) + "");
        return view;
    }
}
