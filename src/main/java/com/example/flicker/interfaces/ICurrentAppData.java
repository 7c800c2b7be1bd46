/*
 * State shared between screens: the loaded image list and the index of the image chosen in the
 * grid.
 */
package com.example.flicker.interfaces;

import com.example.flicker.vo.ImageInfo;

import java.util.List;

public interface ICurrentAppData {

    public List<ImageInfo> getImageInfos();
    public void setImageInfos(List<ImageInfo> imageInfos);
    public void setCurrentPosition(int position);
    public int getCurrentPosition();
}
