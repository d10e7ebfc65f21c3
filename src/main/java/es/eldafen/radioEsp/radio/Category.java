/*
 * Groups radios either by Spanish region (ids 1 to 19) or by broadcast network (ids 101 to 121),
 * and holds the radios placed in each group. The constructor turns an id into a display name and
 * an icon. After that, the radios list is filled one radio at a time through addRadio or replaced
 * whole through setRadios. The getters return the stored fields themselves, so the list from
 * getRadios is the same instance that addRadio appends to.
 */
package es.eldafen.radioEsp.radio;

import java.util.ArrayList;

public class Category {

	/**
	 * Region ids.
	 */
	public static final int ANDALUCIA=1;
	public static final int ARAGON=2;
	public static final int ASTURIAS=3;
	public static final int BALEARES=4;
	public static final int CANARIAS=5;
	public static final int CANTABRIA=6;
	public static final int CASTILLALAMANCHA=7;
	public static final int CASTILLAYLEON=8;
	public static final int CATALUÑA=9;
	public static final int COMUNIDADVALENCIANA=10;
	public static final int EXTREMADURA=11;
	public static final int GALICIA=12;
	public static final int LARIOJA=13;
	public static final int COMUNIDADDEMADRID=14;
	public static final int NAVARRA=15;
	public static final int PAISVASCO=16;
	public static final int REGIONDEMURCIA=17;
	public static final int CEUTAYMELILLA=18;
	public static final int INTERNET=19;

	/**
	 * Network ids start at 101, leaving the lower block for regions. A new id must not reuse a
	 * value from either block, or the constructor's switch will not compile because of a duplicate
	 * case label.
	 */
	public static final int CADENA_COPE=101;
	public static final int CADENA_DIAL=102;
	public static final int CADENA_SER=103;
	public static final int ESRADIO=104;
	public static final int EUROPAFM=105;
	public static final int HIT_FM=106;
	public static final int INTERECONOMIA=107;
	public static final int LOCA_FM=108;
	public static final int LOS40=109;
	public static final int M80=110;
	public static final int MAXIMA=111;
	public static final int ONDA_CERO=112;
	public static final int PUNTO_RADIO=113;
	public static final int RADIO_MARCA=114;
	public static final int RNE=115;
	public static final int OLE=116;
	public static final int ROCKANDGOL=117;
	public static final int VAUGHAN=118;
	public static final int MARIA=119;
	public static final int CADENACIEN=120;
	public static final int KISSFM=121;

	/**
	 * Set from the constructor argument; setId changes it without updating name or icon.
	 */
	private int id;
	private String name;
	/**
	 * Region cases set it to 0 and network cases never assign it, so it stays at the int default
	 * of 0.
	 */
	private int icon;
	private ArrayList<Radio> radios;

	/**
	 * Starts with an empty radios list and picks the display name from the id. An id outside both
	 * blocks matches no case, so name stays null and icon stays 0. For example, new Category(50)
	 * has a null name, while new Category(12) gets "Galicia".
	 */
	public Category(int id){
		this.id=id;
		radios=new ArrayList<Radio>();

		switch (id) {
		case ANDALUCIA: name="Andalucía"; icon=0;break;
		case ARAGON: name="Aragón"; icon=0;;break;
		case ASTURIAS: name="Asturias"; icon=0;break;
		case BALEARES: name="Baleares"; icon=0;break;
		case CANARIAS: name="Canarias"; icon=0;break;
		case CANTABRIA: name="Cantabria"; icon=0;break;
		case CASTILLALAMANCHA: name="Castilla-La Mancha"; icon=0;break;
		case CASTILLAYLEON: name="Castilla y León"; icon=0;break;
		case CATALUÑA: name="Cataluña"; icon=0;break;
		case COMUNIDADVALENCIANA: name="Comunidad Valenciana"; icon=0;break;
		case EXTREMADURA: name="Extremadura"; icon=0;break;
		case GALICIA: name="Galicia"; icon=0;break;
		case LARIOJA: name="La Rioja"; icon=0;break;
		case COMUNIDADDEMADRID: name="Comunidad de Madrid"; icon=0;break;
		case NAVARRA: name="Navarra"; icon=0;break;
		case PAISVASCO: name="País Vasco"; icon=0;break;
		case REGIONDEMURCIA: name="Región de Murcia"; icon=0;break;
		case CEUTAYMELILLA: name="Ceuta y Melilla"; icon=0;break;
		case INTERNET: name="Solo en Internet"; icon=0;break;

		case CADENA_COPE: name="Cadena Cope"; break;
		case CADENA_DIAL: name="Cadena Dial"; break;
		case CADENA_SER: name="Cadena Ser"; break;
		case ESRADIO: name="esRadio"; break;
		case EUROPAFM: name="Europa FM"; break;
		case HIT_FM: name="Hit FM"; break;
		case INTERECONOMIA: name="Intereconomía"; break;
		// Display names are taken from here, not from the constant names: LOCA_FM shows "Fun
		// Radio" and ROCKANDGOL shows "Rock FM".
		case LOCA_FM: name="Fun Radio"; break;
		case LOS40: name="Los 40 principales"; break;
		case M80: name="M80 Radio"; break;
		case MAXIMA: name="Máxima FM"; break;
		case ONDA_CERO: name="Onda Cero"; break;
		case PUNTO_RADIO: name="Punto Radio"; break;
		case RADIO_MARCA: name="Radio Marca"; break;
		case RNE: name="RNE"; break;
		case OLE: name="RadiOlé"; break;
		case ROCKANDGOL: name="Rock FM"; break;
		case VAUGHAN: name="Vaughan Radio"; break;
		case MARIA: name="Radio María"; break;
		case CADENACIEN: name="Cadena 100"; break;
		case KISSFM: name="Kiss FM"; break;

		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it are seen by this category.
	 */
	public ArrayList<Radio> getRadios() {
		return radios;
	}

	/**
	 * Replaces the list that addRadio appends to; passing null makes a later addRadio throw
	 * NullPointerException.
	 */
	public void setRadios(ArrayList<Radio> radios) {
		this.radios = radios;
	}

	public void addRadio(Radio radio){
		radios.add(radio);
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
