package com.example.flicker.implementations;

import com.example.flicker.interfaces.ICurrentAppData;
import com.example.flicker.vo.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * One instance for the whole app, so the grid and the pager see the same images and position.
 */
@Singleton
public class CurrentAppData implements ICurrentAppData {

    private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();

    private int currentPosition;

    @Override
    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    @Override
    public void setImageInfos(List<ImageInfo> imageInfos) {
        this.imageInfos = imageInfos;
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }
}
