package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final MainFragmentHolder.ThikrCardViewHolder holder;

    public ItemClickListener(MainFragmentHolder fragmentHolder, int position, MainFragmentHolder.ThikrCardViewHolder holder) {
        this.position = position;
        this.holder = holder;

    }

    @Override
    public void onClick(final View v) {
        try {
            ToastUtils
                    .shareToWhatsApp(MainFragmentHolder.athkarItems.get(position).text, holder.thikrText.getText().toString());
        } catch (Exception e) {
            ToastUtils.showToast("حصل خطأ ما, يرحى الدخول الى هذه الصفحة مرة ثانية");
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
        }
    }
}
