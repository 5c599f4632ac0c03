/*
 * Converts a group's manager id list to JSON text for the MANAGER_IDS column of SGroupInfoBeanDao,
 * and turns that text back into a list on read.
 */
package com.android.twines.data.model.bean.group;

import android.text.TextUtils;

import com.im.imsdk.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ManagerIdsConvert implements PropertyConverter<List<String>,String> {


    @Override
    public String convertToDatabaseValue(List<String> managerIds) {
        // A null or empty list is stored as an empty string, which convertToEntityProperty reads
        // back as a new empty list.
        if(managerIds != null && managerIds.size() != 0){
            return GsonUtil.toJsonString(managerIds);
        }else{
            return  "";
        }
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if(TextUtils.isEmpty(databaseValue)){
            return new ArrayList<>();
        }else{
            return GsonUtil.jsonToList(databaseValue,String.class);
        }
    }




}
