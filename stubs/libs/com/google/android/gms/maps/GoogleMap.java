// Stand-in for the Google Maps renderer (not on this host): keeps the markers added to it and
// draws them as dots on a plain background, placing latitude and longitude linearly around the
// camera's centre (at zoom z the view's width spans 360 / 2^z degrees). Tapping a dot calls the
// marker-click listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  public static final int MAP_TYPE_NORMAL = 1;

  public interface OnMarkerClickListener {
    /** True when the click is handled; this map has no default handling either way. */
    boolean onMarkerClick(Marker marker);
  }

  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LatLng target = new LatLng(0, 0);
  private float zoom;
  private int mapType = MAP_TYPE_NORMAL;
  private OnMarkerClickListener markerClickListener;
  private View view;

  GoogleMap() {
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int mapType) {
    this.mapType = mapType;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void moveCamera(CameraUpdate update) {
    if (update.target != null) {
      target = update.target;
    }
    if (!Float.isNaN(update.zoom)) {
      zoom = update.zoom;
    }
    if (view != null) {
      view.invalidate();
    }
  }

  /** Moves at once; the plain map does not animate. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    if (view != null) {
      view.invalidate();
    }
    return marker;
  }

  public void clear() {
    markers.clear();
    if (view != null) {
      view.invalidate();
    }
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  View newView(Context context) {
    float radius = 6 * context.getResources().getDisplayMetrics().density;
    view = new View(context) {
      @Override
      protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 236, 224));
        paint.setColor(Color.rgb(211, 47, 47));
        for (Marker marker : markers) {
          canvas.drawCircle(x(marker, this), y(marker, this), radius, paint);
        }
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && markerClickListener != null) {
          // The last dot drawn lies on top, so it is the first one hit.
          for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (Math.hypot(event.getX() - x(marker, this), event.getY() - y(marker, this))
                <= 2 * radius) {
              markerClickListener.onMarkerClick(marker);
              break;
            }
          }
        }
        return true;
      }
    };
    return view;
  }

  private float pixelsPerDegree(View v) {
    return (float) (v.getWidth() * Math.pow(2, zoom) / 360);
  }

  private float x(Marker marker, View v) {
    return (float) (v.getWidth() / 2f
        + (marker.getPosition().longitude - target.longitude) * pixelsPerDegree(v));
  }

  private float y(Marker marker, View v) {
    return (float) (v.getHeight() / 2f
        - (marker.getPosition().latitude - target.latitude) * pixelsPerDegree(v));
  }
}
