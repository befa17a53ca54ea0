/*
 * Shows a QR code for a given string, rendered with a logo drawable, plus a caption. The
 * constructor fixes the QR size at 80% of display width. build inflates the layout, renders the
 * bitmap at that size, sets the caption, shrinks the image height by a 20 dp margin and sizes the
 * card to the QR size. Only the close button dismisses, and show needs build first.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.base_common.util.QrCodeUtil;
import com.cymenix.base_common.util.ScreenUtil;

/**
 * 二维码弹窗
 */
public class QrCodeDialog {
    /**
     * Pixel edge length passed to the QR generator and used as the card width; e.g. a 1080 px wide
     * display gives (int)(1080 * 0.8) = 864.
     */
    private final int qrSize;
    private final Display display;

    private Context context;
    private Dialog dialog;
    // 容器
    private LinearLayout container;

    // 显示类型
    private TextView chatTypeText;
    // 二维码图片视图
    private ImageView qrImage;

    // 二维码内容
    private String content;
    // 二维码描述
    private String label;

    public QrCodeDialog(Context context, String content, String label) {
        this.context = context;
        this.content = content;
        this.label = label;

        // 获取屏幕可视宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        // 设置二维码图片宽高，单位px
        qrSize = (int) (display.getWidth() * 0.8);
    }

    /**
     * Uses qrImage, so it can only run from build after that view is looked up.
     */
    private void renderQrCode() {
        // 二维码logo
        Bitmap logoBitmap = com.cymenix.base_common.util.BitmapUtils.getDrawableBitmap(R.drawable.icon_logo);

        // 渲染二维码图片
        qrImage.setImageBitmap(QrCodeUtil.createQrCodeWithLogo(this.content, this.qrSize, logoBitmap, 0));
    }

    public void show() {
        dialog.show();
    }

    public QrCodeDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_qrcode, null, false);
        container = view.findViewById(R.id.container1);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        qrImage = view.findViewById(R.id.image_qrcode);
        // Rendering happens once here; changing content later has no effect without another build.
        renderQrCode();

        chatTypeText = view.findViewById(R.id.tv_chat_type_content);
        // 替换显示文案
        chatTypeText.setText(label);

        // 关闭按钮
        ImageView closeButton = view.findViewById(R.id.btn_closex);

        // 比二维码容器尺寸小默认值
        int padding = ScreenUtil.dpToPxInt(20.0F);
        // 重新设置二维码图片尺寸
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) qrImage.getLayoutParams();
        // Image height is qrSize minus 20 dp; e.g. 864 px minus 60 px at density 3 gives 804 px,
        // while width stays as the layout sets it.
        params.height = qrSize - padding;
        qrImage.setLayoutParams(params);

        // 自适应屏幕尺寸
        container.setLayoutParams(new FrameLayout.LayoutParams(qrSize, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 绑定关闭按钮点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return this;
    }
}
