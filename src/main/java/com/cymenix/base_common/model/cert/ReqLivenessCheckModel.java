/*
 * Form request for a liveness check that carries two picture files, first and second, as
 * java.io.File objects over FormData. The class only holds the references and neither opens nor
 * checks the files.
 */
package com.cymenix.base_common.model.cert;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.network.MaskedField;

import java.io.File;

public class ReqLivenessCheckModel extends FormData {
    /**
     * The two pictures are independent fields; nothing here requires both to be set before
     * sending.
     */
    @MaskedField
    private File firstPic;
    @MaskedField
    private File secondPic;

    public File getFirstPic() {
        return firstPic;
    }

    public File getSecondPic() {
        return secondPic;
    }

    public void setFirstPic(File firstPic) {
        this.firstPic = firstPic;
    }

    public void setSecondPic(File secondPic) {
        this.secondPic = secondPic;
    }
}
