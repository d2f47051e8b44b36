package com.galtemex.FotoGridFotoKolase.collage;

public class ThreeCollageFrame extends CollageFrame {
    public ThreeCollageFrame() {
        super(new int[][][]{
                {{0, 0, 2, 6}, {2, 0, 4, 6}, {4, 0, 6, 6}},
                {{0, 0, 6, 2}, {0, 2, 6, 4}, {0, 4, 6, 6}},
                {{0, 0, 3, 6}, {3, 0, 6, 3}, {3, 3, 6, 6}},
                {{0, 0, 3, 3}, {0, 3, 3, 6}, {3, 0, 6, 6}},
                {{0, 0, 6, 3}, {0, 3, 3, 6}, {3, 3, 6, 6}},
                {{0, 0, 3, 3}, {3, 0, 6, 3}, {0, 3, 6, 6}},
                {{0, 0, 4, 6}, {4, 0, 6, 3}, {4, 3, 6, 6}},
                {{0, 0, 6, 4}, {0, 4, 3, 6}, {3, 4, 6, 6}}
        });
    }
}
