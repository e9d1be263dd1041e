// Stand-in for ImagePicker (Drjacky), which no registry here serves: where the picture comes from.
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider { BOTH, GALLERY, CAMERA }
