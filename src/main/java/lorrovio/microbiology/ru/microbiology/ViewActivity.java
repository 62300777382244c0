/*
 * Shows one lecture: it takes the string extra defStrID, parses it to an int and puts that entry
 * of R.array.lectures into the layout's TextView.
 */
package lorrovio.microbiology.ru.microbiology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class ViewActivity extends AppCompatActivity {
    private TextView tv1;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_view);
            // defStrID is the topic's index in R.array.lectures.
            int id=Integer.parseInt(getIntent().getExtras().getString("defStrID"));
            tv1=findViewById(R.id.textView);
            // A missing extra, a non-numeric value or an index outside the array throws here,
            // inside onCreate.
            tv1.setText(getResources().getStringArray(R.array.lectures)[id]);
        }
    }
