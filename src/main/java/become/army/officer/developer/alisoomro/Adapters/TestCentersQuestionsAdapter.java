/*
 * Adapts a list of TestCentersQuestions to ListView rows, each showing a question and its answer
 * with a label in front of each.
 */
package become.army.officer.developer.alisoomro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import become.army.officer.developer.alisoomro.Models.TestCentersQuestions;
import become.army.officer.developer.alisoomro.R;

import java.util.ArrayList;

public class TestCentersQuestionsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TestCentersQuestions> arrayList;

    public TestCentersQuestionsAdapter(Context context, ArrayList<TestCentersQuestions> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the question; a caller that needs the item must index
        // the list it passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row is built
        // from scratch.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_test_center_question,null);

        ((TextView) view.findViewById(R.id.question)).setText("Question : "+arrayList.get(position).getQuestion());
        ((TextView) view.findViewById(R.id.ans)).setText("Ans :"+arrayList.get(position).getAnswer());
        return view;
    }
}
