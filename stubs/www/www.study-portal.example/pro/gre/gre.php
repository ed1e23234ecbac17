{"heroes": [
  {"name": "Physics GRE practice test 1", "imageurl": "https://www.study-portal.example/pro/gre/files/practice-1.pdf"},
  {"name": "Physics GRE formula sheet", "imageurl": "https://www.study-portal.example/pro/gre/files/formulas.pdf"}
]}
