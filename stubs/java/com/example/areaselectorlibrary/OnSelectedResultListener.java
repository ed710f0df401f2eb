/* Stand-in (the area selector, a local library of the app's makers, on no registry): the chosen area. */
package com.example.areaselectorlibrary;

public interface OnSelectedResultListener {
    void SelectedData(String province, String city, String district, String street);
}
