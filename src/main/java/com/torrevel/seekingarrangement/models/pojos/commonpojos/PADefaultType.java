package com.torrevel.seekingarrangement.models.pojos.commonpojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;

import java.util.List;

/**
 * One attribute of the profile-attributes response: the options ({id, value}) under "select".
 */
public class PADefaultType {

    @SerializedName("select")
    @Expose
    private List<SelectOptionsBean> select = null;

    public List<SelectOptionsBean> getSelect() {
        return select;
    }
}
