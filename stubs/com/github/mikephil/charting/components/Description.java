// Stand-in for MPAndroidChart: Description (the chart's description; this stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
