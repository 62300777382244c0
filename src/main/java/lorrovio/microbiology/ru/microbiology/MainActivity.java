/*
 * Shows a list of numbered microbiology topics and opens ViewActivity for the topic that is
 * tapped, while also setting up and showing Appodeal ads. onCreate configures the ad SDK first,
 * then the toolbar and a filterable ListView backed by lv_arr. The click listener maps the tapped
 * title back to its index in lv_arr and passes that index on as a string extra. onResume shows an
 * ad every time the screen returns to the foreground.
 */
package lorrovio.microbiology.ru.microbiology;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.appodeal.ads.Appodeal;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    private ListView lv1;
    private ImageView splash;
    /**
     * A title's index in this array is what gets sent to ViewActivity, so inserting or reordering
     * entries changes the index sent for every later topic.
     */
    private String[] lv_arr={"1. Предмет и задачи микробиологии","2. Систематика и номенклатура микроорганизмов","3. Питательные среды и методы выделения чистых культур","4. Морфология бактерий, основные органы","5. Морфология бактерий, дополнительные органеллы","6. Рост, размножение, питание бактери","7. Виды метаболизма бактерий","8. Генетика макроорганизмов","9. Бактериофаги","10. Морфология вирусов, типы взаимодействия вируса с клеткой","11. Культивирование вирусов. Противовирусный иммунитет","12. Общая характеристика формы и периоды инфекции","13. Возбудители инфекций и их свойства","14. Нормальная микрофлора человека","15. Дисбактериоз","16. Коассификация химиотерапевтических препаратов","17. Основные осложнения химиотерапии","18. Предмет иммунологии. Виды иммунитета","19. Иммунная система. Центральные и периферические органы иммунной системы","20. Иммунный ответ. Понятие формы","21. Классификации и типы антигенов","22. Антитела. Классификации и свойства инов","23. Иммунодефицитные состояния","24. Аллергия, классификация аллергенов, особенности инфекционной аллернии","25. Аутоиммунные процессы","26. Методы иммунодиагностики","27. Иммунопрофилактика, иммунотерапия, иммунокоррекция","28. Общая характеристика и классификация семейства энтеробактерий","29. Род эшерихия, род шигеллы. Их характеристики","30. Род сальмонеллы, род иерсинии. Их характеристики","31. Пищевые токсикоинфекции и пищевые токсикозы","32. Чума. Сибирская язва","33. Туляремия. Бруцеллез","34. Стафилококки. Стрептококки. Их характеристики","35. Менингококки. Гонококки. Их характеристики","36. Гемофильная палочка. Синегнойная палочка","37. Клебсиеллы. Протей","38. Дифтерия. Морфология и культуральные свойства. Патогенез дифтерии","39. Диагностика. Профилактика. Лечение дифтерии","40. Туберкулез","41. Туберкулез. Диагностика. Профилактика. Лечение","42. Группа рикетсий","43. Риккетсиозы","44. Вирусы гриппа","45. Возбудители ОРВИ","46. Возбудители ОРВИ (Аденовирусы)","47. Возбудители ОРВИ (Риновирусы. Реовирусы)","48. Вирусы кори и паротита","49. Вирус герпеса. Вирус краснухи","50. Вирус полиомиелита, ЕСНО-вирусы, вирусы Коксаки","51. ВИЧ","52. ВИЧ. Эпидемиология. Диагностика. Лечение","53. Вирус бешенства. Флавивирусы","54. Вирус гепатита А и В","55. Другие возбудители вирусных гепатитов","56. Плазмодии малярии"};
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Ad settings are applied before Appodeal.initialize so they are already in place when
            // the SDK starts; the banner is registered only by resource id, which does not need
            // the layout to be inflated yet.
            Appodeal.disableNetwork(this,"unity_ads");
            Appodeal.setBannerViewId(R.id.AdView);
            String appKey="YOUR_APPODEAL_APP_KEY";
            // Ad type values are Appodeal bit masks
            Appodeal.setAutoCache(2, false);
            Appodeal.disableLocationPermissionCheck();
            Appodeal.initialize(this,appKey,5);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The launcher icon is shown as the navigation icon, and no click handler is attached
            // to it here.
            toolbar.setNavigationIcon(R.mipmap.ic_launcher);
            toolbar.setTitleTextColor(Color.WHITE);
            lv1=findViewById(R.id.listView);
            lv1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lv_arr));
            // Once a filter is applied, a row's position stops matching its index in lv_arr, which
            // is why the click handler looks the title up instead of using the position.
            lv1.setTextFilterEnabled(true);
            lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The index sent is the tapped topic's 0-based place in lv_arr, also under a filter, so the
                    // first entry, "1. …", sends "0" and entry "56. …" sends "55".
                    String topicIndex= Integer.valueOf(Arrays.asList(lv_arr).indexOf(adapterView.getItemAtPosition(position))).toString();
                    Intent intent=new Intent();
                    intent.setClass(MainActivity.this, ViewActivity.class);
                    Bundle b=new Bundle();
                    // The index is stored as a String under defStrID, not as an int, so it must be
                    // read back with getString.
                    b.putString("defStrID",topicIndex);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
        }

    @Override
    protected void onResume() {

        // The ad with type mask 64 is shown on every resume, including when the user comes back
        // from a topic.
        Appodeal.show(this,64);

        super.onResume();
    }
    }
